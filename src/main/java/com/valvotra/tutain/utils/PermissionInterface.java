/*
 * Callbacks for one permission request: its code, permission list and outcome.
 */
package com.valvotra.tutain.utils;

public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();

}
