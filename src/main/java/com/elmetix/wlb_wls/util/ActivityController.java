package com.elmetix.wlb_wls.util;

import android.app.Activity;

import com.elmetix.wlb_wls.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own stack of open screens, fed by BaseRxDetailActivity: a screen is added when it is
 * created, moved to the top when it comes to the front and removed when it is destroyed. The
 * current activity is the top one.
 */
public class ActivityController {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The screen on top, or null when none is open. */
    public static Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static boolean isExsitMianActivity() {
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    /** Whether a screen with this simple class name is open. */
    public static boolean isExsitnActivity(String name) {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every open screen with this simple class name. */
    public static void finishActivity(String name) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
            }
        }
    }

    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Finishes every open screen. */
    public static void removeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
