/*
 * Read-only description of the newest app release: its name, code, a forced-update flag, notes and
 * a download URL.
 */
package com.valvotra.tutain.bean;

/**
 * Latest app version; forciblyFlag "10" means the update is forced.
 */
public class VersionBean {
    private String name;
    /**
     * An int, so it can be compared numerically with the installed version code.
     */
    private int code;
    private String forciblyFlag;
    private String content;
    private String androidUrl;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getForciblyFlag() {
        return forciblyFlag;
    }

    public String getContent() {
        return content;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
