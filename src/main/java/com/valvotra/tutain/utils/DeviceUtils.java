package com.valvotra.tutain.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id of this install: made once and kept in the preferences.
 */
public class DeviceUtils {

    private static final String KEY_UNIQUE_ID = "device_unique_id";

    public static String getUniqueId(Context context) {
        String id = (String) SharePreferenceUtils.get(context, KEY_UNIQUE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SharePreferenceUtils.put(context, KEY_UNIQUE_ID, id);
        }
        return id;
    }
}
