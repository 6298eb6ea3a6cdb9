/*
 * Read-only user profile: contact details, display name, avatar and membership end, all strings.
 */
package com.valvotra.tutain.bean;

/**
 * User info; endTime is the membership end "yyyy-MM-dd".
 */
public class PersonalResult {
    private String phone;
    private String nickName;
    private String avatar;
    private String mailbox;
    /**
     * Compare only after parsing; in this fixed-width form, string order already matches date
     * order.
     */
    private String endTime;

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getEndTime() {
        return endTime;
    }
}
