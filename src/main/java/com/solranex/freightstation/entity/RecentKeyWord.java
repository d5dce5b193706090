package com.solranex.freightstation.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The search history, newest first; kept in prefs "search" under "recent_search".
 */
public class RecentKeyWord implements Serializable {
    private List<String> keys = new ArrayList<>();

    public List<String> getKeys() {
        return keys;
    }
}
