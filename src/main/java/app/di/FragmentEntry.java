/*
 * Acts as one fragment's component. It gives Hilt's default view-model factory the view-model
 * classes it may inject and a builder for view-model components. Each ViewModelEntry builds a
 * JustSpellFragmentComponent from the activity entry's singleton and retained components and maps
 * each class to a provider that creates its model on demand. Control runs from
 * getHiltInternalFactoryFactory to ViewModelEntry to JustSpellFragmentComponent.create.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.injection.JustSpellFragmentComponent;

import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;
import com.alvonix.hellofirstgrade.viewmodels.JustSpellViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * One fragment's component (Hilt's FragmentC): the injectors the app's Hilt fragments cast it to,
 * and the view-model factory that builds the injected view models through JustSpellFragmentComponent.
 */
public final class FragmentEntry implements GeneratedComponent, FragmentComponent,
        app.premium.ui.JustSpellFragmentComponent, app.premium.ui.IxnevoFragmentComponent,
        nikudselect.IxnevoSelectFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {
    /**
     * The parent component, whose singleton and retained components the view-model path reads.
     */
    public final ActivityEntry activityEntry;

    public FragmentEntry(ActivityEntry activityEntry, Fragment fragment) {
        this.activityEntry = activityEntry;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // These keys name the view models the factory treats as injected, and they must list the
        // same classes as getHiltViewModelMap below.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(JustSpellViewModel.class, true);
        keys.put(IxnevoViewModel.class, true);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            // The saved-state handle and lifecycle are accepted and dropped, since build() needs
            // neither, so the order of builder calls does not matter.
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build gives a new ViewModelEntry.
                return new ViewModelEntry();
            }
        });
    }

    /** The view-model component (Hilt's ViewModelC). */
    final class ViewModelEntry implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // A new JustSpellFragmentComponent is made on each map request and shared by both
            // providers.
            JustSpellFragmentComponent component =
                    new JustSpellFragmentComponent(activityEntry.singletonComponent, activityEntry.retainedComponent);
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // The lambdas put off creation until a class is asked for, and each get() makes a new
            // view model.
            map.put(JustSpellViewModel.class, () -> component.create(JustSpellViewModel.class));
            map.put(IxnevoViewModel.class, () -> component.create(IxnevoViewModel.class));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // An empty assisted map means neither view model takes assisted arguments.
            return Collections.emptyMap();
        }
    }
}
