/*
 * Holds rechargeId, type and userIds as strings in one mutable object, all set by the constructor.
 */
package com.valvotra.tutain.bean.request;

public class RechargeRequest {
    private String rechargeId;
    private String type;
    private String userIds;

    /**
     * userIds is a single String, so any grouping of several ids into it is left to the caller;
     * nothing here parses or checks it.
     */
    public RechargeRequest(String rechargeId, String type, String userIds){
        this.rechargeId = rechargeId;
        this.type = type;
        this.userIds = userIds;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
