package com.solranex.freightstation.entity;

/**
 * A car model (车型) of the dictionary GetCarModel: the option lists show its name and keep its id.
 */
public class CarType {
    private int Id;
    private String DictName;

    public int getId() {
        return Id;
    }

    public String getDictName() {
        return DictName;
    }
}
