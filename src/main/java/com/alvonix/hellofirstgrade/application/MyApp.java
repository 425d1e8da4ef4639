/*
 * Application entry point whose Hilt application component is built lazily by
 * ApplicationComponentManager; onCreate requests that component once and then runs
 * Application.onCreate.
 */
package com.alvonix.hellofirstgrade.application;

import android.app.Application;

import app.components.ComponentProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import injection.AppInjector;

import suppliers.AppComponentSupplier;

public final class MyApp extends Application implements ComponentProvider {
   /**
    * Makes the component request run at most once per instance, even if injectIfNeeded is called
    * again.
    */
   public boolean injected = false;
   public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((AppInjector) this.generatedComponent()).getClass();
      }

      // Runs on every call, outside the injected guard, so the platform's onCreate still happens
      // after the first injection.
      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onCreate() {
      this.injectIfNeeded();
   }
}
