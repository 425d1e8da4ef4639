package app.ui;

import android.os.Bundle;

import androidx.lifecycle.z0_2;

import app.activity.BaseCompatActivity;
import app.activity.ContextReadyListener;
import app.activity.ModelProvider;
import app.collect.KeySet;
import app.common.Checks;
import app.components.ComponentProvider;
import app.di.ActivityEntry;
import app.di.RetainedComponent;
import app.di.SingletonComponent;
import app.injection.JustSpellFragmentComponent;
import app.viewmodel.RetainedFactory;
import app.viewmodel.ViewModelEntryPoint;
import app.viewmodel.ViewModelFactory;

import java.util.Objects;

/**
 * Base activity that builds its component lazily and keeps the retained saved-state holder in step
 * with the activity.
 */
public abstract class HiltBaseActivity extends BaseCompatActivity implements ComponentProvider {

    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.i_2 savedStateHolder;

    public HiltBaseActivity() {
        l(new ContextReadyListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile, so other threads never see a half-built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final z0_2 j() {
        z0_2 defaultViewModelProviderFactory = super.j();
        ViewModelEntryPoint entryPoint = (ViewModelEntryPoint) Checks.entryPoint(this, ViewModelEntryPoint.class);
        ActivityEntry component = (ActivityEntry) entryPoint;
        component.getClass();
        // Only these two view-model names are routed to the injecting factory; any other name uses
        // the default factory.
        KeySet keys = KeySet.of(2, "com.alvonix.hellofirstgrade.viewmodels.JustSpellViewModel", "com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel");
        RetainedComponent retained = component.retainedComponent;
        SingletonComponent singleton = component.singletonComponent;
        JustSpellFragmentComponent fragmentComponent = new JustSpellFragmentComponent(singleton, retained);
        return new ViewModelFactory(keys, Objects.requireNonNull(defaultViewModelProviderFactory), fragmentComponent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection is set up only when the application itself provides components.
        if (getApplication() instanceof ComponentProvider) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                    }
                }
            }
            dagger.hilt.android.internal.managers.f_2 retainedManager = componentManager.B;
            androidx.activity.n_2 owner = retainedManager.y;
            androidx.activity.n_2 producer = retainedManager.z;
            RetainedFactory retainedFactory = new RetainedFactory(retainedManager, 1, producer);
            ModelProvider viewModelProvider = new ModelProvider(owner, retainedFactory);
            // Getting this through a view-model provider lets the same retained component survive
            // configuration changes.
            dagger.hilt.android.internal.managers.d_2 activityRetainedComponent = (dagger.hilt.android.internal.managers.d_2) viewModelProvider.get(dagger.hilt.android.internal.managers.d_2.class);
            dagger.hilt.android.internal.managers.i_2 holder = activityRetainedComponent.e;
            this.savedStateHolder = holder;
            boolean missing = true;
            boolean isNull = holder.a == null;
            if (!isNull) {
                missing = false;
            }
            // The holder is filled only when empty, so a value kept across recreation is not
            // overwritten.
            if (missing) {
                holder.a = a();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.i_2 savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            // Clearing on destroy keeps the retained holder from holding on to a destroyed
            // activity.
            savedStateHolder.a = null;
        }
    }
}
