/*
 * Wraps one reply text string, exposed read-only through its getter.
 */
package com.valvotra.tutain.bean;

public class QuoteBean {
    private String replyContent;

    public String getReplyContent() {
        return replyContent;
    }
}
