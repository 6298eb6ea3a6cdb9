/*
 * Read-only page of a paged futures listing: the entries on this page plus a total count, with
 * each entry also carrying the appId used to open it.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of futures entries; appId is the mini program to open.
 */
public class FuturesBean {
    private List<ResultsBean> results;
    /**
     * A String, so it must be parsed before it is compared with the size of results.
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
        private String name;
        private String cover;
        private String appId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getAppId() {
            return appId;
        }
    }
}
