package com.valvotra.tutain.bean;

/**
 * Envelope of every server reply: code, message, success flag and the payload.
 */
public class JsonResult<T> {
    private String code;
    private String message;
    private boolean success;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
