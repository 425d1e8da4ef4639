/*
 * Acts as the component kept across an activity's configuration changes. It owns a single retained
 * lifecycle and builds an ActivityEntry for each activity instance, passing itself and the
 * singleton component down. SingletonComponent's builder creates it.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that survives an activity's configuration changes (Hilt's ActivityRetainedC); it
 * builds the component of each activity instance.
 */
public final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonComponent singletonComponent;
    /**
     * Created once per retained component, so every activity component built from it shares this
     * lifecycle object.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    /**
     * Only the singleton component is kept from the arguments.
     */
    public RetainedComponent(SingletonComponent singletonComponent, SavedStateHandleHolder holder) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and if activity(...) is not called before build(), the
        // ActivityEntry receives null.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Passing RetainedComponent.this is the link that lets FragmentEntry's view-model
                // path reach this component later.
                return new ActivityEntry(singletonComponent, RetainedComponent.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same field on every call, never a new lifecycle.
        return lifecycle;
    }
}
