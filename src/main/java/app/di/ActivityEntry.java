/*
 * Serves as one activity's component. It keeps the singleton and retained components it was
 * created with and hands out builders that make a FragmentEntry for each fragment.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** One activity's component (Hilt's ActivityC): it builds its fragments' components. */
public final class ActivityEntry implements GeneratedComponent, ActivityComponent, ViewModelEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final SingletonComponent singletonComponent;
    public final RetainedComponent retainedComponent;

    /**
     * Only the two parent components are kept, and fragment components reach them through this
     * entry.
     */
    public ActivityEntry(SingletonComponent singletonComponent, RetainedComponent retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, and if fragment(...) is not called before build(), the
        // FragmentEntry gets a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // ActivityEntry.this links the fragment component back to this one, which is how
                // FragmentEntry later reaches the singleton and retained components.
                return new FragmentEntry(ActivityEntry.this, fragment);
            }
        };
    }
}
