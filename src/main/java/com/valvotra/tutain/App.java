package com.valvotra.tutain;

import android.app.Application;

/**
 * The application. Keeps its one instance and whether the storage and camera permissions were
 * granted.
 */
public class App extends Application {

    private static App instance;
    private boolean permissionsGranted;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public void setPermissionsGranted(boolean permissionsGranted) {
        this.permissionsGranted = permissionsGranted;
    }
}
