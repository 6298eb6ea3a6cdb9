/*
 * Carries five string fields (username, areaCodeId, mailbox, verifyCode and udid) as one mutable
 * object. The constructor fills all five at once, and each field has a matching getter and setter.
 */
package com.valvotra.tutain.bean.request;

public class LoginRequest {
    private String username;
    private String areaCodeId;
    private String mailbox;
    private String verifyCode;
    private String udid;

    /**
     * Parameters are stored as given, with no validation, so null or empty strings pass through
     * unchanged. There is no shorter constructor, so callers must supply all five.
     */
    public LoginRequest(String username,String areaCodeId,String mailbox,String verifyCode,String udid){
        this.username = username;
        this.areaCodeId = areaCodeId;
        this.mailbox = mailbox;
        this.verifyCode = verifyCode;
        this.udid = udid;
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

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
