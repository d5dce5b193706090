package com.solranex.freightstation.utils;

/** Asks for the position to be located again. */
public class LocationEvent {
}
