/*
 * Read-only article record with an id, a title, an HTML body and a view counter.
 */
package com.valvotra.tutain.bean;

/**
 * Article details; content is HTML.
 */
public class SteelDetailsBean {
    private String id;
    private String title;
    private String content;
    /**
     * An int, so a missing value reads as 0 views.
     */
    private int pageView;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPageView() {
        return pageView;
    }
}
