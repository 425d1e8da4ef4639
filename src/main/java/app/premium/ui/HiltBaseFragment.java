package app.premium.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z_2;
import androidx.lifecycle.z0_2;

import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;

import components.ComponentProvider;
import common.ArrayUtils;
import common.Checks;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.j_2;

/**
 * Hilt-style base for two premium fragments; variant 0 injects as JustSpellPremiumFragment, any
 * other value as IxnevoFragmentPremium, and every override otherwise behaves the same for both.
 */
public abstract class HiltBaseFragment extends z_2
        implements ComponentProvider {
    public final int variant;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public j_2 contextWrapper;
    public boolean disableGetContext;

    public HiltBaseFragment(int variant) {
        this.variant = variant;
    }
    @Override
    public final void A(Context context) {
        switch (this.variant){
            case 0:
                super.A(context);
                initContextWrapper();
                inject();
                break;
            default:
                super.A(context);
                initContextWrapper();
                inject();
                break;
        }
    }
    @Override
    public final void z(Activity activity) {
        switch (this.variant){
            case 0: {
                // Flag set by the superclass's attach callback.
                b0_3 = true;
                // Unwraps the existing context wrapper down to its activity.
                Context baseContext = contextWrapper;
                // Walks base contexts until an Activity or a non-wrapper is reached; when
                // contextWrapper is null the loop never runs and the check below passes.
                while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                // A second attach is allowed only if it resolves to the same activity, because the
                // wrapper is created once and kept.
                Checks.checkState(
                        contextWrapper == null || baseContext == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper();
                inject();
                break;
            }
            default: {
                // Flag set by the superclass's attach callback.
                b0_3 = true;
                // Unwraps the existing context wrapper down to its activity.
                Context baseContext = contextWrapper;
                while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                Checks.checkState(
                        contextWrapper == null || baseContext == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper();
                inject();
                break;
            }
        }
    }
    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        switch (this.variant){
            case 0:
                LayoutInflater inflater = super.G(savedInstanceState);
                // The inflater is cloned with a j_2 wrapper so views inflated here see the same
                // fragment-scoped context as m().
                return  inflater.cloneInContext(new j_2(inflater, this));
            default:
                LayoutInflater inflater1 = super.G(savedInstanceState);
                return inflater1.cloneInContext(new j_2(inflater1, this));
        }
    }
    @Override
    public final Context m() {
        switch (this.variant){
            case 0:
                // Returns null only when the superclass has no context and the fix is not
                // disabled; with the fix disabled it still returns the cached wrapper.
                if (super.m() == null && !disableGetContext) {
                    return null;
                }
                // Built lazily here too, so m() works even if called before the attach callbacks
                // ran.
                initContextWrapper();
                return contextWrapper;
            default:
                if (super.m() == null && !disableGetContext) {
                    return null;
                }
                initContextWrapper();
                return contextWrapper;
        }
    }
    @Override
    public final z0_2 j() {
        return switch (variant) {
            // Both variants wrap the superclass view model factory the same way.
            case 0 -> ArrayUtils.viewModelFactory(this, super.j());
            default -> ArrayUtils.viewModelFactory(this, super.j());
        };
    }
    /**
     * Creates the context wrapper once and reads whether the getContext fix is disabled.
     */
    public final void initContextWrapper() {
        switch (variant) {
            case 0 -> {
                // Guarded so the wrapper and the disable flag are read from the first attached
                // context only.
                if (contextWrapper == null) {
                    contextWrapper = new j_2(super.m(), this);
                    disableGetContext = ArrayUtils.isContextFixDisabled(super.m());
                }
            }
            default -> {
                if (contextWrapper == null) {
                    contextWrapper = new j_2(super.m(), this);
                    disableGetContext = ArrayUtils.isContextFixDisabled(super.m());
                }
            }
        }
    }
    public final void inject() {
        switch (variant){
            case 0:
                // The flag makes injection run at most once, even though both attach callbacks
                // call it.
                if (!injected) {
                    injected = true;
                    // Nothing is injected; only the component and fragment types are checked.
                    JustSpellFragmentComponent component = (JustSpellFragmentComponent) generatedComponent();
                    JustSpellPremiumFragment fragment = (JustSpellPremiumFragment) this;
                    // Forces a null check on the component; a wrong component or fragment type
                    // fails with ClassCastException.
                    component.getClass();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    // Nothing is injected; only the component and fragment types are checked.
                    IxnevoFragmentComponent component = (IxnevoFragmentComponent) generatedComponent();
                    IxnevoFragmentPremium fragment = (IxnevoFragmentPremium) this;
                    component.getClass();
                }
                break;
        }
    }
    public final g_2 getComponentManager() {
        switch (variant){
            case 0:
                // Double-checked locking; the volatile field makes the published manager visible
                // to other threads.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new g_2(this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new g_2(this);
                        }
                    }
                }
                return componentManager;
        }
    }
    @Override
    public final Object generatedComponent() {
        switch (variant){
            case 0:
                // The component is built and cached by the manager, so repeated calls share one
                // instance.
                return getComponentManager().c();
            default:
                return getComponentManager().c();
        }
    }
}
