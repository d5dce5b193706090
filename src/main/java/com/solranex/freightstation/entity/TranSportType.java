package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * A transport type of the dictionary (GetTransportType): its id and its name.
 */
public class TranSportType implements Serializable {
    private int Id;
    private String DictName;

    public int getId() {
        return Id;
    }

    public String getDictName() {
        return DictName;
    }
}
