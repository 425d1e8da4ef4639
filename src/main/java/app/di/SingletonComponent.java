/*
 * Sits at the root of the component chain and holds the Application. Each retained component it
 * builds refers back to it, and that reference passes down through activity and fragment
 * components to JustSpellFragmentComponent.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponent;

import injection.AppInjector;

import java.util.Collections;
import java.util.Set;

/**
 * The application-wide component (what Hilt generates as the SingletonC): it holds the application
 * and builds a retained component for each activity.
 */
public final class SingletonComponent implements GeneratedComponent, AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * JustSpellFragmentComponent reads this field to build JustSpellViewModel.
     */
    public final Application application;

    public SingletonComponent(Application application) {
        this.application = application;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call gives a new builder, and each build() a new RetainedComponent.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // If this is not called before build(), the retained component receives a null
                // holder.
                this.holder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(SingletonComponent.this, holder);
            }
        };
    }

    /** No flag turns Hilt's fragment getContext() fix off. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
