package com.aldevia.mofangjiaocheng.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the created activities in the order they were created, so that the swipe-back screen can
 * find the activity under it.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * Returns the activity under the top one, or null when there is none.
     */
    public Activity getPreActivity() {
        int size = mActivities.size();
        return size >= 2 ? mActivities.get(size - 2) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
