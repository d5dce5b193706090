package com.solranex.freightstation.entity;

/**
 * A row of the feedback chat: type 0 is received (the greeting or a reply), 1 is sent.
 */
public class Msg {
    private final String content;
    private final int type;
    private final String time;

    public Msg(String content, int type, String time) {
        this.content = content;
        this.type = type;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
