/*
 * Holds an images string and a submitContent string in one mutable object. Because images is a
 * single String, any joining of several images into it happens outside this class.
 */
package com.valvotra.tutain.bean.request;

public class SubmitRequest {
    private String images;
    private String submitContent;

    public SubmitRequest(String images,String submitContent){
        this.images = images;
        this.submitContent = submitContent;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }
}
