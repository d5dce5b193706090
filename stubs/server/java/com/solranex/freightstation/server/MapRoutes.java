// Part of the stand-in for the app's backend (not available here): the map's station search.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.okRows;

/**
 * GetDistributionByMap: the stations (entered company users of "users" with a position; BaiDuMapX
 * is the longitude, BaiDuMapY the latitude) within {@link #RADIUS_KM} of BaiduMapX / BaiduMapY,
 * nearest first; with KeyWords, only those whose name, address or business area contains it.
 * None answers data "".
 */
public class MapRoutes {
    static final double RADIUS_KM = 30;
    private static final String[] FIELDS = {"UserId", "CompanyName", "BusinessArea", "BaiDuMapX", "BaiDuMapY",
            "FirstContactPhone", "DetailAddress"};

    public static void register(Map<String, Route> routes, final Db db) {
        routes.put("GetDistributionByMap", new Route() {
            @Override
            public Object handle(Req req) {
                return nearby(db, req);
            }
        });
    }

    private static Object nearby(Db db, Req req) {
        Double lng = number(req.text("BaiduMapX"));
        Double lat = number(req.text("BaiduMapY"));
        String keyWords = req.text("KeyWords");
        final Map<JsonObject, Double> distances = new HashMap<>();
        if (lng != null && lat != null) {
            synchronized (db) {
                for (JsonObject user : db.findAll("users", "IsEnter", true)) {
                    Double x = number(Db.str(user, "BaiDuMapX"));
                    Double y = number(Db.str(user, "BaiDuMapY"));
                    if (x != null && y != null && (keyWords == null || mentions(user, keyWords))) {
                        double km = distanceKm(lat, lng, y, x);
                        if (km <= RADIUS_KM) {
                            distances.put(prepare(user), km);
                        }
                    }
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>(distances.keySet());
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        return okRows(rows);
    }

    private static boolean mentions(JsonObject user, String keyWords) {
        for (String field : new String[]{"CompanyName", "DetailAddress", "BusinessArea"}) {
            String text = Db.str(user, field);
            if (text != null && text.contains(keyWords)) {
                return true;
            }
        }
        return false;
    }

    /** The station as the app's entity Prepare reads it. */
    private static JsonObject prepare(JsonObject user) {
        JsonObject row = new JsonObject();
        for (String field : FIELDS) {
            if (user.has(field)) {
                row.add(field, user.get(field));
            }
        }
        return row;
    }

    private static Double number(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance between two points given in degrees. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
