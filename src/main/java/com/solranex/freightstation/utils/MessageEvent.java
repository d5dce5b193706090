package com.solranex.freightstation.utils;

import com.solranex.freightstation.entity.Address;

/** A change posted to the screens that list data: a picked city, or "ding" when data changed. */
public class MessageEvent {
    private final String message;
    private final Address.CityBean cityBean;

    public MessageEvent(String message, Address.CityBean cityBean) {
        this.message = message;
        this.cityBean = cityBean;
    }

    public String getMessage() {
        return message;
    }

    public Address.CityBean getCityBean() {
        return cityBean;
    }
}
