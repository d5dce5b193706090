package com.solranex.freightstation.entity;

/**
 * The server's answer to every call: state and success flags, a message, and the data.
 */
public class Result<T> {
    private boolean state;
    private boolean success;
    private String message;
    private T data;

    public boolean isState() {
        return state;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
