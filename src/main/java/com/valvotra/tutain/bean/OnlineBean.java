/*
 * Read-only page of live rooms: the entries on this page plus a total count, each entry describing
 * one room with its name, cover, host, factory, status and start time, all as strings.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * One page of live rooms; liveStatus "101" live, "102" upcoming, "103" replay; startTime in Unix seconds.
 */
public class OnlineBean {
    private List<ResultsBean> results;
    private String total;

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getTotal() {
        return total;
    }

    public static class ResultsBean {
        /**
         * A String even when numeric, so compare room ids with equals, not ==.
         */
        private String roomId;
        private String name;
        private String feedsImg;
        private String anchorName;
        private String factoryName;
        private String liveStatus;
        /**
         * Multiply by 1000 after parsing before passing it to APIs that take milliseconds, e.g.
         * "60" becomes 60000.
         */
        private String startTime;

        public String getRoomId() {
            return roomId;
        }

        public String getName() {
            return name;
        }

        public String getFeedsImg() {
            return feedsImg;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
