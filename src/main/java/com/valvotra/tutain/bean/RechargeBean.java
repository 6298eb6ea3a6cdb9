/*
 * Describes one membership combo as the server sends it: prices, durations, display colours and
 * image, plus a flag that marks whether a renewal price applies. Only the selection mark can be
 * changed after creation.
 */
package com.valvotra.tutain.bean;

/**
 * Membership combo; renewFlag "20" applies renewMoney, type "20" is permanent. selected is kept on the client only.
 */
public class RechargeBean {
    private String id;
    private String title;
    private int peopleCount;
    private String renewFlag;
    private int renewMoney;
    /**
     * A whole number whose unit is whatever the server sends; check that unit before formatting it
     * as a price.
     */
    private int money;
    private String fontColor;
    private String imgUrl;
    private int giftMonth;
    private int month;
    private String type;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public String getRenewFlag() {
        return renewFlag;
    }

    public int getRenewMoney() {
        return renewMoney;
    }

    public int getMoney() {
        return money;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getGiftMonth() {
        return giftMonth;
    }

    public int getMonth() {
        return month;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter; flipping it changes no other field, so a caller that keeps one pick must
     * clear the others itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
