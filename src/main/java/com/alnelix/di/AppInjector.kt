/*
 * Builds the Dagger application component at startup, puts its activity injector and session
 * manager on the application object, then hooks the activity lifecycle so activities are injected
 * as they are created. FragmentActivity instances also get a fragment lifecycle callback,
 * registered after their own injection.
 */
package com.alnelix.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.alnelix.IxvaRiaApp
import com.alnelix.di.component.DaggerAppComponent
import com.alnelix.di.module.AppModule

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

/**
 * Builds the application component and injects activities and their fragments as they are created.
 */
object AppInjector {

    /**
     * Injection.
     */
    @JvmStatic
    fun injectApp(app: IxvaRiaApp) {
        val appComponent = DaggerAppComponent(AppModule(), app)
        val preferences = appComponent.sharedPreferencesProvider.get()
        // The application's dispatching injector has to be set here, before any activity is
        // created, because AndroidInjection.inject below looks it up through the application.
        app.dispatchingAndroidInjector = appComponent.activityInjectorMap()
        app.manager = appComponent.sessionManagerProvider.get()
        // Only activities created after this registration are seen, so injectApp must run before
        // the first activity starts.
        app.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activity.fragmentManager
                    val hasFragmentActivity = activity is FragmentActivity
                    if (hasFragmentActivity) {
                        val fragmentActivity = activity as FragmentActivity
                        fragmentActivity.supportFragmentManager
                    }
                    // Activities that do not implement HasAndroidInjector are skipped and get no
                    // injection.
                    if (activity is HasAndroidInjector) {
                        AndroidInjection.inject(activity)
                    }

                    // Passing true makes the callback recursive, so fragments nested inside other
                    // fragments are reported too.
                    if (hasFragmentActivity) {
                        val fragmentActivity = activity as FragmentActivity
                        fragmentActivity.supportFragmentManager
                            .registerFragmentLifecycleCallbacks(FragmentLifecycleCallback(), true)
                    }
                }

                // The remaining lifecycle events need no work and are left empty.
                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }
            })
    }

}
