package com.solranex.freightstation.utils;

/** Tells that MyApplication's position and located city are new. */
public class LocationSuccessEvent {
}
