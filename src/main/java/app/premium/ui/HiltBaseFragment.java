/*
 * Ties a fragment to a Hilt fragment component. Either attach callback calls super first, then
 * initContextWrapper builds a context wrapper once from the host context, then inject runs once
 * against the component from generatedComponent. getContext and onGetLayoutInflater both hand out
 * wrapper-based contexts, and the view-model factory is routed through Hilt. The component manager
 * behind generatedComponent is created lazily under componentLock, so the first inject also
 * creates it. Every switch on variant runs the same code in both arms except inject, whose casts
 * differ.
 */
package app.premium.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;

import app.components.ComponentProvider;
import util.Checks;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt-style base for two premium fragments; variant 0 injects as JustSpellPremiumFragment, any
 * other value as IxnevoFragmentPremium, and every override otherwise behaves the same for both.
 */
public abstract class HiltBaseFragment extends Fragment
        implements ComponentProvider {
    /**
     * Set by the subclass constructor and never changed; only inject's casts depend on it.
     */
    public final int variant;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the casts run, so later attach callbacks leave inject doing nothing.
     */
    public boolean injected = false;
    /**
     * Built once by initContextWrapper and never replaced or cleared; the Activity attach check
     * unwraps it to compare hosts.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read only once, when the wrapper is created; while true, getContext keeps returning the
     * wrapper even when super.getContext() is null.
     */
    public boolean disableGetContext;

    public HiltBaseFragment(int variant) {
        this.variant = variant;
    }
    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is non-null when initContextWrapper
        // builds the wrapper from it.
        switch (this.variant){
            case 0:
                super.onAttach(context);
                initContextWrapper();
                inject();
                break;
            default:
                super.onAttach(context);
                initContextWrapper();
                inject();
                break;
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant){
            case 0: {
                // Flag set by the superclass's attach callback.
                super.onAttach(activity);
                // Unwraps the existing context wrapper down to its activity.
                Context baseContext = contextWrapper;
                // On a first attach contextWrapper is null, so the loop does not run and the check
                // passes on its first clause; later, the loop stops at the first Activity or
                // non-wrapper context.
                while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                // A repeat attach is accepted only when it brings the same Activity the existing
                // wrapper was built on; any other Activity fails this check.
                Checks.checkState(
                        contextWrapper == null || baseContext == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                // On an accepted repeat attach both calls do nothing, since the wrapper exists and
                // injected is already true.
                initContextWrapper();
                inject();
                break;
            }
            default: {
                // Flag set by the superclass's attach callback.
                super.onAttach(activity);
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.variant){
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // The inflater is cloned with Hilt's context wrapper so views inflated here see the
                // same fragment-scoped context as getContext().
                return  inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            default:
                LayoutInflater inflater1 = super.onGetLayoutInflater(savedInstanceState);
                return inflater1.cloneInContext(FragmentComponentManager.createContextWrapper(inflater1, this));
        }
    }
    @Override
    public final Context getContext() {
        switch (this.variant){
            case 0:
                // Returns null only when there is no host context and disableGetContext is false;
                // that flag stays false until initContextWrapper has run once.
                if (super.getContext() == null && !disableGetContext) {
                    return null;
                }
                // Built lazily here too, so getContext() works even if called before the attach callbacks
                // ran.
                initContextWrapper();
                return contextWrapper;
            default:
                if (super.getContext() == null && !disableGetContext) {
                    return null;
                }
                initContextWrapper();
                return contextWrapper;
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both arms hand the superclass's default factory to Hilt and return the factory it
        // builds.
        return switch (variant) {
            case 0 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }
    /**
     * Creates the context wrapper once and reads whether the getContext fix is disabled.
     */
    public final void initContextWrapper() {
        switch (variant) {
            case 0 -> {
                if (contextWrapper == null) {
                    // super.getContext() is used because this class's getContext would call
                    // initContextWrapper again while contextWrapper is still null and recurse
                    // without end.
                    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Set inside the same null check as the wrapper, so it reflects only the
                    // context seen on the first call.
                    disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
            }
            default -> {
                if (contextWrapper == null) {
                    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
            }
        }
    }
    public final void inject() {
        switch (variant){
            case 0:
                if (!injected) {
                    injected = true;
                    // Nothing is injected; only the component and fragment types are checked.
                    JustSpellFragmentComponent component = (JustSpellFragmentComponent) generatedComponent();
                    JustSpellPremiumFragment fragment = (JustSpellPremiumFragment) this;
                    // getClass() here only throws NullPointerException if generatedComponent
                    // returned null.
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
    public final FragmentComponentManager getComponentManager() {
        switch (variant){
            case 0:
                // The unlocked read skips componentLock once the manager exists; the second read
                // inside the lock stops two threads from each creating one.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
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
                // The first call, normally from inject during attach, creates the manager.
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }
}
