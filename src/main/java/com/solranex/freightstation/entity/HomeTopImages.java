package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * A banner of the home tab (getTurnadvertisement): its image and its title.
 */
public class HomeTopImages implements Serializable {
    private int Id;
    private String Title;
    private String ImageUrl;

    public String getTitle() {
        return Title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
