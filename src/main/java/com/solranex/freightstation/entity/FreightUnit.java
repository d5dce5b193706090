package com.solranex.freightstation.entity;

/**
 * A freight unit of the dictionary GetFreightUnit. The app only names the type of the list; it reads no field of a row.
 */
public class FreightUnit {
}
