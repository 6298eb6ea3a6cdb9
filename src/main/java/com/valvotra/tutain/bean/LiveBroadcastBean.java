/*
 * Read-only pair of strings giving a live status and a broadcast quantity, both unparsed.
 */
package com.valvotra.tutain.bean;

public class LiveBroadcastBean {
    private String liveStatus;
    private String liveBroadcastQuantity;

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveBroadcastQuantity() {
        return liveBroadcastQuantity;
    }
}
