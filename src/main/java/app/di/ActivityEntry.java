package app.di;

import android.app.Activity;

import app.viewmodel.ViewModelEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/** One activity's component (Hilt's ActivityC): the activity's way to its view-model factory. */
public final class ActivityEntry implements ActivityComponent, ViewModelEntryPoint {
    public final SingletonComponent singletonComponent;
    public final RetainedComponent retainedComponent;
    public final Activity activity;

    public ActivityEntry(SingletonComponent singletonComponent, RetainedComponent retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }
}
