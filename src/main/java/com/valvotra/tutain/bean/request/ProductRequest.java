/*
 * Bundles the paging values pageNum and pageSize with indexFlag and parentId into one mutable
 * object, holding all four as strings.
 */
package com.valvotra.tutain.bean.request;

public class ProductRequest {
    private String pageNum;
    private String pageSize;
    private String indexFlag;
    private String parentId;

    /**
     * Values that look numeric, such as pageNum and pageSize, arrive as strings, so no range or
     * format check happens here. A pageNum of "0" or "abc" is stored exactly as given.
     */
    public ProductRequest(String pageNum, String pageSize, String indexFlag,String parentId){
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.indexFlag = indexFlag;
        this.parentId = parentId;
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

    public String getIndexFlag() {
        return indexFlag;
    }

    public void setIndexFlag(String indexFlag) {
        this.indexFlag = indexFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
