/*
 * Read-only product record: an id, a name and three separate HTML descriptions.
 */
package com.valvotra.tutain.bean;

/**
 * Product details; the descriptions are HTML.
 */
public class SteelBean {
    /**
     * A String even when numeric, so compare ids with equals, not ==.
     */
    private String id;
    private String name;
    private String noticeDescription;
    private String description;
    private String priceDescription;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceDescription() {
        return priceDescription;
    }
}
