/*
 * Read-only page of a paged inventory listing: this page's entries and a total count, each entry
 * giving a title, a file URL and a creation time.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of inventory files.
 */
public class InventoryBean {
    private List<ResultsBean> results;
    /**
     * Kept as text; parse it before comparing it with a count.
     */
    private String total;

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getTotal() {
        return total;
    }

    public static class ResultsBean {
        /**
         * Has no getter, so it is never read through this class.
         */
        private String id;
        private String title;
        private String fileUrl;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
