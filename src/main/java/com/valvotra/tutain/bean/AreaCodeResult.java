package com.valvotra.tutain.bean;

/**
 * Dialling code (id, e.g. "86") and region name.
 */
public class AreaCodeResult {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
