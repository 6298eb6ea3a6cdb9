package com.valvotra.tutain.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the live activities. Weak references, so a destroyed activity is dropped on the next add.
 */
public class ActivityCollector {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a.isFinishing() || a == activity) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
