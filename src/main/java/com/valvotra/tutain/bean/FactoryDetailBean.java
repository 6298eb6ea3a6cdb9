/*
 * Read-only detail record for one factory, keeping its identity, contact details and a long text
 * body as plain strings exposed only through getters.
 */
package com.valvotra.tutain.bean;

public class FactoryDetailBean {
    private String factoryLogo;
    private String factoryName;
    private String plantLocation;
    private String factoryContactPerson;
    /**
     * A String rather than a number, so leading zeros, spaces and symbols are kept as they came.
     */
    private String factoryManagerPhone;
    private String factoryRichText;

    public String getFactoryLogo() {
        return factoryLogo;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getPlantLocation() {
        return plantLocation;
    }

    public String getFactoryContactPerson() {
        return factoryContactPerson;
    }

    public String getFactoryManagerPhone() {
        return factoryManagerPhone;
    }

    public String getFactoryRichText() {
        return factoryRichText;
    }
}
