/*
 * Carries a username and an areaCodeId as strings, the same pair that opens LoginRequest. The
 * constructor sets both, and each has a getter and setter.
 */
package com.valvotra.tutain.bean.request;

public class VerifyCodeRequest  {
    private String username;
    private String areaCodeId;
    public VerifyCodeRequest(String username,String areaCodeId){
        this.username = username;
        this.areaCodeId = areaCodeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAreaCodeId() {
        return areaCodeId;
    }

    public void setAreaCodeId(String areaCodeId) {
        this.areaCodeId = areaCodeId;
    }
}
