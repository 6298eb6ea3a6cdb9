package com.valvotra.tutain.bean.request;

/**
 * Paging values and the article type ("10" knowledge, "20" information), all kept as strings.
 */
public class ArticleRequest {
    private String pageNum;
    private String pageSize;
    private String type;

    public ArticleRequest(String pageNum, String pageSize, String type) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getType() {
        return type;
    }
}
