package com.solranex.freightstation.entity;

/**
 * A goods category of the dictionary GetGoodsCategory. The app only names the type of the list; it reads no field of a row.
 */
public class ThingsType {
}
