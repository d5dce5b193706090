package com.solranex.freightstation.entity;

/**
 * A company row made in the app: a drawable resource id for its logo and its name.
 */
public class EnterPrise {
    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
