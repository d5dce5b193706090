// Part of the stand-in for the app's backend (not available here): the user's collections and fans.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.fail;
import static com.solranex.freightstation.server.StandInServer.ok;
import static com.solranex.freightstation.server.StandInServer.okRows;

/**
 * 我的收藏 and 我的粉丝. Collections live in "collect_goods" {CollectionId, UserId (the collector),
 * GoodsId, FollowTime} and "collect_lines" {CollectionId, UserId, LineId, FollowTime}; their
 * CollectionIds are unique across both, since DelMyFollow gets the id alone. Follows live in
 * "follows" {i_collection_identifier, UserId (the follower), FollowUserId (the followed),
 * dt_collection_time}. Collecting and following happen on the server's detail pages.
 */
public class CollectRoutes {
    private final Db db;

    private CollectRoutes(Db db) {
        this.db = db;
    }

    public static void register(Map<String, Route> routes, Db db) {
        final CollectRoutes collect = new CollectRoutes(db);
        routes.put("MyPublishGoods", new Route() {
            @Override
            public Object handle(Req req) {
                return collect.collected(req, "collect_goods", "GoodsId", "goods");
            }
        });
        routes.put("MyCapacity", new Route() {
            @Override
            public Object handle(Req req) {
                return collect.collected(req, "collect_lines", "LineId", "lines");
            }
        });
        routes.put("DelMyFollow", new Route() {
            @Override
            public Object handle(Req req) {
                return collect.delMyFollow(req);
            }
        });
        routes.put("MyFans", new Route() {
            @Override
            public Object handle(Req req) {
                return collect.myFans(req);
            }
        });
    }

    /**
     * The goods or lines the user (UserId) collected, newest collection first, each a copy of the
     * goods / line with its CollectionId and FollowTime. Paged by a 1-based CurrentPage.
     */
    Object collected(Req req, String collection, String idField, String items) {
        int userId = req.intParam("UserId", 0);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (db) {
            for (JsonObject mark : Db.newestFirst(db.findAll(collection, "UserId", userId), "FollowTime")) {
                JsonObject item = db.find(items, "Id", Db.str(mark, idField));
                if (item != null) {
                    JsonObject row = item.deepCopy();
                    row.addProperty("CollectionId", Db.intOf(mark, "CollectionId", 0));
                    row.addProperty("FollowTime", Db.str(mark, "FollowTime"));
                    place(row, "Origin");
                    place(row, "Destination");
                    rows.add(row);
                }
            }
        }
        return okRows(req.pageByNumber(rows));
    }

    /** Removes the user's (loginUserId) collection with that CollectionId (id), goods or line. */
    Object delMyFollow(Req req) {
        int id = req.intParam("id", 0);
        int userId = req.intParam("loginUserId", 0);
        synchronized (db) {
            for (String collection : new String[]{"collect_goods", "collect_lines"}) {
                for (JsonObject mark : db.findAll(collection, "CollectionId", id)) {
                    if (Db.intOf(mark, "UserId", -1) == userId) {
                        db.remove(collection, mark);
                        return ok(null, "取消收藏成功");
                    }
                }
            }
        }
        return fail("该收藏不存在");
    }

    /**
     * The users that follow the user (UserId), newest follow first: UserId, CompanyName and
     * CompanyLogo. Paged by a row offset in CurrentPage, as the fans screen sends it.
     */
    Object myFans(Req req) {
        int userId = req.intParam("UserId", 0);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (db) {
            for (JsonObject follow : Db.newestFirst(db.findAll("follows", "FollowUserId", userId), "dt_collection_time")) {
                JsonObject fan = db.find("users", "UserId", Db.str(follow, "UserId"));
                if (fan != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("UserId", Db.intOf(fan, "UserId", 0));
                    row.addProperty("CompanyName", Db.str(fan, "CompanyName"));
                    row.addProperty("CompanyLogo", Db.str(fan, "CompanyLogo"));
                    rows.add(row);
                }
            }
        }
        return okRows(req.pageByOffset(rows, 5));
    }

    /**
     * Fills PREFIXDetailAddress (what the collected-goods row shows) from the place names when the
     * item has none: city and county, or the province alone.
     */
    private static void place(JsonObject row, String prefix) {
        if (Db.str(row, prefix + "DetailAddress") != null || Db.str(row, prefix + "ProvinceName") == null) {
            return;
        }
        String city = Db.str(row, prefix + "CityName");
        String county = Db.str(row, prefix + "CountyName");
        String text = city == null ? Db.str(row, prefix + "ProvinceName") : city + (county == null ? "" : county);
        row.addProperty(prefix + "DetailAddress", text);
    }

}
