/*
 * Packs a productId string, a boolean posterFlag and an options string into one mutable object.
 */
package com.valvotra.tutain.bean.request;

public class SteelRequest {
    private String productId;
    private boolean posterFlag;
    private String options;

    /**
     * posterFlag is a primitive boolean, so unlike the two strings it can never be null. Its
     * getter follows the isPosterFlag naming rather than get.
     */
    public SteelRequest(String productId, boolean posterFlag,String options){
        this.productId = productId;
        this.posterFlag = posterFlag;
        this.options = options;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isPosterFlag() {
        return posterFlag;
    }

    public void setPosterFlag(boolean posterFlag) {
        this.posterFlag = posterFlag;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
