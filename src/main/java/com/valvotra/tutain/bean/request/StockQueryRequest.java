/*
 * Collects eight string values for a paged query in one mutable object: pageNum and pageSize,
 * productName and standard, and begin and end values for both width and thickness. The constructor
 * takes all eight in a fixed order, and each has a plain getter and setter.
 */
package com.valvotra.tutain.bean.request;

public class StockQueryRequest {
    private String pageNum;
    private String pageSize;
    private String productName;
    private String standard;
    private String beginWidth;
    private String endWidth;
    private String beginThickness;
    private String endThickness;
    /**
     * All eight parameters are positional Strings, so swapping two of them, such as beginWidth and
     * endWidth, still compiles and goes unnoticed. Nothing here checks that a begin value is at
     * most its end value, that any value is numeric, or that any value is non-null.
     */
    public StockQueryRequest(String pageNum, String pageSize,String productName,String standard,String beginWidth,String endWidth,String beginThickness,String endThickness){
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.productName = productName;
        this.standard = standard;
        this.beginWidth = beginWidth;
        this.endWidth = endWidth;
        this.beginThickness = beginThickness;
        this.endThickness = endThickness;
    }



    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getBeginWidth() {
        return beginWidth;
    }

    public void setBeginWidth(String beginWidth) {
        this.beginWidth = beginWidth;
    }

    public String getEndWidth() {
        return endWidth;
    }

    public void setEndWidth(String endWidth) {
        this.endWidth = endWidth;
    }

    public String getBeginThickness() {
        return beginThickness;
    }

    public void setBeginThickness(String beginThickness) {
        this.beginThickness = beginThickness;
    }

    public String getEndThickness() {
        return endThickness;
    }

    public void setEndThickness(String endThickness) {
        this.endThickness = endThickness;
    }
}
