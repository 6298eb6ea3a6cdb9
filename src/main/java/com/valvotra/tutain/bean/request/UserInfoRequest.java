/*
 * Immutable request body built once through the constructor; there are no setters, so a change
 * means building a new instance.
 */
package com.valvotra.tutain.bean.request;

/**
 * The editable user fields; all three are sent, unchanged ones included.
 */
public class UserInfoRequest {
    private String avatar;
    private String nickName;
    private String mailbox;

    /**
     * Null values are stored as they are, without any check.
     */
    public UserInfoRequest(String avatar, String nickName, String mailbox) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.mailbox = mailbox;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMailbox() {
        return mailbox;
    }
}
