package com.valvotra.tutain.bean;

/**
 * One choice of a picker option: display name, value sent to the server, and the selected mark.
 */
public class OptionsBean {
    private String name;
    private String value;
    private boolean selected;

    public OptionsBean(String name, String value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
