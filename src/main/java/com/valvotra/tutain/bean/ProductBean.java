/*
 * Read-only page of products: this page's entries and a total count, each entry giving an id, a
 * title, a cover and a children flag.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of products; cld tells whether a product has children.
 */
public class ProductBean {
    private List<ResultsBean> results;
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
         * A primitive boolean, so when it is never set it reads as false.
         */
        private boolean cld;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public boolean isCld() {
            return cld;
        }
    }
}
