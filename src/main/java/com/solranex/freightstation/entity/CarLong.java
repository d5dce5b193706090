package com.solranex.freightstation.entity;

/**
 * A car length (车长) of the dictionary GetCarLong: the option lists show its name and keep its id.
 */
public class CarLong {
    private int Id;
    private String DictName;

    public int getId() {
        return Id;
    }

    public String getDictName() {
        return DictName;
    }
}
