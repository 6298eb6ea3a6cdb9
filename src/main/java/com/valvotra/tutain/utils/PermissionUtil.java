/*
 * Static helpers for runtime permissions. Below Android 6.0 (API M), checks report every
 * permission as granted and requests do nothing, since permissions there are granted at install.
 */
package com.valvotra.tutain.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */

public class PermissionUtil {
    /**
     * 判断是否拥有权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Short-circuit evaluation means checkSelfPermission runs only on API M and above.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result arrives in the activity's onRequestPermissionsResult with this
            // requestCode.
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 用于检查有没有未给到用户授权的权限
     * @return 没有给到用户授权的权限
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        // Stays null when nothing is denied or the API is below M, so callers test for null, not
        // an empty array.
        String[] deniedPermissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);
                }
            }
            if (!deniedPermissionList.isEmpty()) {//有权限没有通过
                deniedPermissions = new String[deniedPermissionList.size()];
                deniedPermissionList.toArray(deniedPermissions);
            }
        }
        return deniedPermissions;
    }
}
