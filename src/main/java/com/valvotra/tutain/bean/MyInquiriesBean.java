/*
 * Read-only page of the user's inquiries: the entries on this page plus a total count, each entry
 * holding its status, attached image list, remarks and creation time as strings.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of the user's inquiries; consultStatus "10" unanswered, "20" answered; images comma-separated.
 */
public class MyInquiriesBean {
    private List<ResultsBean> results;
    /**
     * Kept as text, so compare it numerically only after parsing, e.g. "25" against a list size of
     * 10.
     */
    private String total;

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getTotal() {
        return total;
    }

    public static class ResultsBean {
        private String id;
        private String consultStatus;
        private String images;
        private String remarks;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getConsultStatus() {
            return consultStatus;
        }

        public String getImages() {
            return images;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
