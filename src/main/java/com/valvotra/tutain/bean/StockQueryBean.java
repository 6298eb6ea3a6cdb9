/*
 * Read-only page of stock search results, each row describing one stocked item with its size,
 * weight and warehouse as strings.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of stock rows; productName may mark the match with &lt;pro&gt;..&lt;/pro&gt;.
 */
public class StockQueryBean {
    private List<ResultsBean> results;
    /**
     * total has no getter, so only results is read through this class.
     */
    private String total;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        /**
         * Strip or style the marker tags before display, since shown raw the tags appear as text.
         */
        private String productName;
        private String standard;
        private String width;
        private String thickness;
        private String weight;
        private String warehouse;

        public String getProductName() {
            return productName;
        }

        public String getStandard() {
            return standard;
        }

        public String getWidth() {
            return width;
        }

        public String getThickness() {
            return thickness;
        }

        public String getWeight() {
            return weight;
        }

        public String getWarehouse() {
            return warehouse;
        }
    }
}
