/* Stand-in for OkGo 3's com.lzy.okgo.model.Response: the result handed to a callback. */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final String message;

    /** message: the HTTP reason phrase, or the failure's message when no response came. */
    public Response(T body, String message) {
        this.body = body;
        this.message = message;
    }

    public T body() {
        return body;
    }

    public String message() {
        return message;
    }
}
