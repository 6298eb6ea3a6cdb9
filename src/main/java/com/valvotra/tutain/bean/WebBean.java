/*
 * Read-only page of a title and its content, both kept as strings.
 */
package com.valvotra.tutain.bean;

public class WebBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
