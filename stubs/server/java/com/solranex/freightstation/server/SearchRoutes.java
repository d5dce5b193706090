// Part of the stand-in for the app's backend (not available here): the search screen's hot searches.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.okRows;

/**
 * getHotSearch: the hot searches (collection "hotsearch", HotData field names) of one region,
 * named by its platform code in ResourcePlatform ("086" the whole country, a city's or a
 * province's code), shown and not deleted ones only, highest i_sort first, in pages of PageSize
 * with a 1-based page number in CurrentPage. None answers data "".
 */
public class SearchRoutes {

    public static void register(Map<String, Route> routes, final Db db) {
        routes.put("getHotSearch", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(req.pageByNumber(hotSearches(db, req.text("ResourcePlatform"))));
            }
        });
    }

    private static List<JsonObject> hotSearches(Db db, String region) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : db.list("hotsearch")) {
            if ("true".equals(Db.str(row, "is_show")) && !"true".equals(Db.str(row, "is_delete"))
                    && region != null && region.equals(Db.str(row, "nvc_resource_platform"))) {
                rows.add(row);
            }
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Db.intOf(b, "i_sort", 0) - Db.intOf(a, "i_sort", 0);
            }
        });
        return rows;
    }
}
