// Stand-in (own code) for Umeng's com.umeng.commonsdk.UMConfigure: only logs the calls.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
