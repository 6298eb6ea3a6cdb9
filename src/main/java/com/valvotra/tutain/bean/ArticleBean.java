/*
 * Holds one page of article rows and its total, exposed through getters only.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of articles (knowledge "10" / information "20").
 */
public class ArticleBean {
    private List<ResultsBean> results;
    /**
     * The total is kept as a String rather than a number, so "25" stays text until a caller
     * converts it.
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
        private String title;
        private String cover;
        /**
         * An int, so a row with no count reads 0, while the String fields read null.
         */
        private int pageView;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getPageView() {
            return pageView;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
