/*
 * Base activity that lazily creates one Hilt ActivityComponentManager, shared by
 * generatedComponent and onCreate, and ties a saved-state holder to the activity's lifetime. Its
 * view-model factory wraps the default factory together with a key set naming two view models and
 * a fragment component built from the singleton and retained components. onCreate supplies the
 * holder's extras only when the holder is invalid, and onDestroy clears it.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ContextReadyListener;
import app.collect.KeySet;
import util.Checks;
import app.components.ComponentProvider;
import app.di.ActivityEntry;
import app.di.RetainedComponent;
import app.di.SingletonComponent;
import app.injection.JustSpellFragmentComponent;
import app.viewmodel.ViewModelEntryPoint;
import app.viewmodel.ViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public abstract class HiltBaseActivity extends AppCompatActivity implements ComponentProvider {

    /**
     * Volatile is needed for the double-checked locking below, so another thread cannot see a
     * reference to a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public HiltBaseActivity() {
        // Registered in the constructor so it runs once the context becomes available, ahead of
        // onCreate.
        addOnContextAvailableListener(new ContextReadyListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronised test keeps later calls lock-free; the second test inside the lock
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelEntryPoint entryPoint = (ViewModelEntryPoint) Checks.entryPoint(this, ViewModelEntryPoint.class);
        ActivityEntry component = (ActivityEntry) entryPoint;
        // getClass() only forces a NullPointerException if the entry point is null.
        component.getClass();
        // Only these two view-model class names are handed to the factory as keys.
        KeySet keys = KeySet.of(2, "com.alvonix.hellofirstgrade.viewmodels.JustSpellViewModel", "com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel");
        RetainedComponent retained = component.retainedComponent;
        SingletonComponent singleton = component.singletonComponent;
        JustSpellFragmentComponent fragmentComponent = new JustSpellFragmentComponent(singleton, retained);
        return new ViewModelFactory(keys, Objects.requireNonNull(defaultViewModelProviderFactory), fragmentComponent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application provides no components, leaving savedStateHolder null,
        // which onDestroy tolerates.
        if (getApplication() instanceof ComponentProvider) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // The holder comes from the retained component's view model, so the same retained
            // component survives configuration changes.
            SavedStateHandleHolder holder = componentManager.getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // An invalid holder is given this activity's default creation extras; a valid one
            // keeps the extras it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
