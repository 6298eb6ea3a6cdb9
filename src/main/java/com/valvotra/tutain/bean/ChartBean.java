/*
 * Read-only holder for a price chart reply: a flag, a description and a list of dated points, with
 * no setters on any field.
 */
package com.valvotra.tutain.bean;

import java.util.List;

/**
 * Price history; chartFlag "1" means data holds points to draw.
 */
public class ChartBean {
    private String chartFlag;
    private String chartDesc;
    private List<DataBean> data;

    public String getChartFlag() {
        return chartFlag;
    }

    public String getChartDesc() {
        return chartDesc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        /**
         * An int, so a point cannot hold a fractional value.
         */
        private int value;

        public String getDate() {
            return date;
        }

        public int getValue() {
            return value;
        }
    }
}
