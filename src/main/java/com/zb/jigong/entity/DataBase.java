package com.zb.jigong.entity;

/**
 * The part every backend reply has: iserror and message. Replies that carry data extend it.
 */
public class DataBase {

    private boolean iserror;
    private String message;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }
}
