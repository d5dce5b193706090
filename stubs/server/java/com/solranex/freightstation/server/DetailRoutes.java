// Part of the stand-in for the app's backend (not available here): the company showroom and the follows list.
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
 * The showroom of a company: its abstract (GetCompanyabstract, collection "abstracts" with
 * Introduce's fields, i_ui_identifier the company), its album (CompanyAlbum, collection "photos"
 * with Photo's fields, paged by a row offset in CurrentPage, as the album sends it) and its contact
 * persons (GetContact, collection "contacts" with Contact's fields, UserId the company). And the
 * follows (关注) of a user (MyWatchful, paged by a row offset) and unfollowing (CancelWatchful), on
 * the collection "follows" {i_collection_identifier, UserId (the follower), FollowUserId (the
 * followed), dt_collection_time}; a row answers as Watchful with i_ui_identifier the follower and
 * i_collection_identifier the followed company, the user id its station page opens with.
 */
public class DetailRoutes {
    private final Db db;

    private DetailRoutes(Db db) {
        this.db = db;
    }

    public static void register(Map<String, Route> routes, Db db) {
        final DetailRoutes detail = new DetailRoutes(db);
        routes.put("GetCompanyabstract", new Route() {
            @Override
            public Object handle(Req req) {
                return detail.companyAbstract(req.text("CompanyId"));
            }
        });
        routes.put("CompanyAlbum", new Route() {
            @Override
            public Object handle(Req req) {
                List<JsonObject> photos = Db.newestFirst(detail.db.findAll("photos", "i_ui_identifier", req.text("UserId")), "dt_add_time");
                return okRows(req.pageByOffset(photos, 5));
            }
        });
        routes.put("GetContact", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(detail.db.findAll("contacts", "UserId", req.text("UserId")));
            }
        });
        routes.put("MyWatchful", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(req.pageByOffset(detail.follows(req.intParam("UserId", 0)), 5));
            }
        });
        routes.put("CancelWatchful", new Route() {
            @Override
            public Object handle(Req req) {
                return detail.cancelWatchful(req.intParam("UserId", 0), req.intParam("CollectionId", 0));
            }
        });
    }

    /** The company's abstract; an entered company without one has an empty abstract. */
    private Object companyAbstract(String companyId) {
        JsonObject company = companyId == null ? null : db.find("users", "UserId", companyId);
        if (company == null) {
            return fail("没有这个企业");
        }
        JsonObject found = db.find("abstracts", "i_ui_identifier", companyId);
        if (found != null) {
            return found;
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("i_ui_identifier", Db.intOf(company, "UserId", 0));
        empty.addProperty("nvc_company_abstract", "");
        return empty;
    }

    /** The companies the user follows, newest follow first, as Watchful. */
    private List<JsonObject> follows(int userId) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (db) {
            for (JsonObject follow : Db.newestFirst(db.findAll("follows", "UserId", userId), "dt_collection_time")) {
                JsonObject company = db.find("users", "UserId", Db.str(follow, "FollowUserId"));
                if (company == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("i_ui_identifier", userId);
                row.addProperty("i_collection_identifier", Db.intOf(company, "UserId", 0));
                row.addProperty("dt_collection_time", Db.str(follow, "dt_collection_time"));
                row.addProperty("nvc_source_num", "zph");
                row.addProperty("nvc_company", Db.str(company, "CompanyName"));
                row.addProperty("nvc_business_logo", Db.str(company, "CompanyLogo"));
                rows.add(row);
            }
        }
        return rows;
    }

    private Object cancelWatchful(int userId, int companyId) {
        synchronized (db) {
            for (JsonObject follow : db.findAll("follows", "UserId", userId)) {
                if (String.valueOf(companyId).equals(Db.str(follow, "FollowUserId"))) {
                    db.remove("follows", follow);
                    return ok(null, "取消关注成功");
                }
            }
        }
        return fail("没有关注这个企业");
    }

}
