package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ixrerio.app.ixrerio.singleton.MyApp;

/**
 * Keeps MyApp.currentActivity on the activity the user last brought up, so that dialogs and toasts
 * opened from outside an activity have one to attach to. The mode only tells the places that build
 * one apart.
 */
public final class BaseActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public final MyApp app;
    public final int mode;

    public BaseActivityLifecycleCallback(MyApp app, int mode) {
        this.app = app;
        this.mode = mode;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.app.currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.app.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.app.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // Only the activity still recorded is cleared; one that already replaced it stays.
    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.app.currentActivity == activity) {
            this.app.currentActivity = null;
        }
    }
}
