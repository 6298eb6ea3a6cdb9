package com.valvotra.tutain.utils;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.Map;

/**
 * Requests the PermissionInterface's permissions and calls back success or fail. The answer comes
 * through the activity's result registry (under a key made from the interface's request code), so
 * the activity need not forward it. Fail is reported only while the user can still be asked, so a
 * caller that asks again on fail does not loop on permissions denied for good.
 */
public class PermissionHelper {

    private final Activity mActivity;
    private final PermissionInterface mPermissionInterface;
    private final ActivityResultLauncher<String[]> mLauncher;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
        mLauncher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_helper_" + permissionInterface.getPermissionsRequestCode(),
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    public void requestPermissions() {
        String[] denied = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        if (denied == null) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            mLauncher.launch(denied);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        boolean allGranted = !result.isEmpty();
        boolean canAskAgain = false;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
                canAskAgain |= ActivityCompat.shouldShowRequestPermissionRationale(mActivity, entry.getKey());
            }
        }
        if (allGranted) {
            mPermissionInterface.requestPermissionsSuccess();
        } else if (canAskAgain) {
            mPermissionInterface.requestPermissionsFail();
        }
    }
}
