package com.solranex.freightstation.entity;

/**
 * A load weight of the dictionary GetLoad. The app only names the type of the list; it reads no field of a row.
 */
public class LoadWeight {
}
