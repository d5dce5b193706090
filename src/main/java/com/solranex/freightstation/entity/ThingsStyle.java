package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * A goods type of the dictionary (GetGoodsType), shown by its name in the goods filter grid.
 */
public class ThingsStyle implements Serializable {
    private String DictName;

    public String getDictName() {
        return DictName;
    }
}
