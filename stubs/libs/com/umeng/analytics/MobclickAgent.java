// Stand-in (own code) for Umeng analytics' com.umeng.analytics.MobclickAgent: only logs the calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "onKillProcess");
    }
}
