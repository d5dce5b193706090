// Part of the stand-in for the app's backend (not available here): publishing goods and lines, the dictionaries and the regions.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.fail;
import static com.solranex.freightstation.server.StandInServer.ok;
import static com.solranex.freightstation.server.StandInServer.okRows;

/**
 * 我的发布: saving, listing and deleting a user's goods ("goods", GoodsInfo names) and lines
 * ("lines", LineInfo names), the companies that collected them ("collect_goods" / "collect_lines",
 * see CollectRoutes), the dictionaries ("dictionaries" {Type, Id, DictName}) and the region
 * lookups over the region file.
 * <p>
 * A save stores what the lists and the edit screens read back: region names from the region data,
 * dictionary names from their ids, the unit's name (吨 / 方) from its id, the publish time. An id
 * that names no dictionary entry (an unpicked one arrives as "null") leaves the stored id and name
 * as they were.
 */
public class PublishRoutes {
    private final Db db;

    private PublishRoutes(Db db) {
        this.db = db;
    }

    public static void register(Map<String, Route> routes, Db db) {
        final PublishRoutes publish = new PublishRoutes(db);
        String[][] dictionaries = {
                {"GetTransportType", "TransportType"},
                {"GetCarModel", "CarModel"},
                {"GetCarLong", "CarLong"},
                {"GetGoodsType", "GoodsType"},
                {"GetGoodsCategory", "GoodsCategory"},
                {"GetLoad", "Load"},
                {"GetFreightUnit", "FreightUnit"},
        };
        for (String[] dictionary : dictionaries) {
            final String type = dictionary[1];
            routes.put(dictionary[0], new Route() {
                @Override
                public Object handle(Req req) {
                    return okRows(publish.dictionary(type));
                }
            });
        }
        routes.put("GetProvinces", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(publish.provinces());
            }
        });
        routes.put("GetCitys", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(publish.cities(req.param("Code")));
            }
        });
        routes.put("GetAreas", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(publish.counties(req.param("ParentCode")));
            }
        });
        routes.put("SaveGoodsTransaction", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.saveGoods(req);
            }
        });
        routes.put("SaveCapacityTrade", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.saveLine(req);
            }
        });
        routes.put("getMySupplyTrade", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.mine(req, "goods", "collect_goods", "GoodsId");
            }
        });
        routes.put("GetMyCapacity", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.mine(req, "lines", "collect_lines", "LineId");
            }
        });
        routes.put("DeleteSupplyTrade", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.delete(req, "goods", "collect_goods", "GoodsId", "该货源不存在");
            }
        });
        routes.put("DeleteDedicatedResource", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.delete(req, "lines", "collect_lines", "LineId", "该专线不存在");
            }
        });
        routes.put("CollectionSupplCompany", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.collectors(req, "collect_goods", "GoodsId");
            }
        });
        routes.put("CollectionCapacityCompany", new Route() {
            @Override
            public Object handle(Req req) {
                return publish.collectors(req, "collect_lines", "LineId");
            }
        });
    }

    // ---- dictionaries and regions

    /** The entries of one dictionary, as {Id, DictName}, in seed order. */
    List<JsonObject> dictionary(String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : db.findAll("dictionaries", "Type", type)) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", Db.intOf(entry, "Id", 0));
            row.addProperty("DictName", Db.str(entry, "DictName"));
            rows.add(row);
        }
        return rows;
    }

    /** The entry of a dictionary with that id, or null (also for null, "null" or "0"). */
    private JsonObject entry(String type, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject entry : db.findAll("dictionaries", "Type", type)) {
            if (id.equals(Db.str(entry, "Id"))) {
                return entry;
            }
        }
        return null;
    }

    List<JsonObject> provinces() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject province : db.provinces()) {
            JsonObject row = new JsonObject();
            row.addProperty("i_p_identifier", Db.intOf(province, "areaId", 0));
            row.addProperty("nvc_province", Db.str(province, "areaName"));
            rows.add(row);
        }
        return rows;
    }

    /** The cities of the province whose id is code. */
    List<JsonObject> cities(String code) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject city : db.citiesOf(code)) {
            JsonObject row = new JsonObject();
            row.addProperty("i_c_identifier", Db.intOf(city, "areaId", 0));
            row.addProperty("i_p_identifier", Db.intOf(city, "provinceId", 0));
            row.addProperty("nvc_city_name", Db.str(city, "areaName"));
            rows.add(row);
        }
        return rows;
    }

    /** The counties of the city whose id is parentCode (the caller sends the province as Code). */
    List<JsonObject> counties(String parentCode) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject county : db.countiesOf(parentCode)) {
            JsonObject row = new JsonObject();
            row.addProperty("i_co_identifier", Db.intOf(county, "areaId", 0));
            row.addProperty("i_c_identifier", Db.intOf(county, "cityId", 0));
            row.addProperty("nvc_county_name", Db.str(county, "areaName"));
            rows.add(row);
        }
        return rows;
    }

    // ---- saving

    /**
     * New goods when Id is missing, empty or "null"; otherwise an update of the user's own goods
     * with that Id. Answers "发布成功" / "保存成功".
     */
    Object saveGoods(Req req) {
        String missing = checkCommon(req);
        if (missing != null) {
            return fail(missing);
        }
        if (req.text("CommodityName") == null) {
            return fail("请输入货物名称");
        }
        double weight;
        try {
            weight = Double.parseDouble(req.text("WeightVolume"));
        } catch (RuntimeException e) {
            return fail("请输入正确的重量/体积");
        }
        synchronized (db) {
            JsonObject goods = target(req, "goods");
            if (goods == null) {
                return fail("只能修改自己发布的货源");
            }
            boolean isNew = !goods.has("Id");
            place(goods, req);
            goods.addProperty("CommodityName", req.text("CommodityName"));
            goods.addProperty("WeightVolume", weight);
            JsonObject unit = entry("FreightUnit", req.text("WeightVolumeUnitId"));
            if (unit != null) {
                goods.addProperty("WeightVolumeUnitId", Db.intOf(unit, "Id", 0));
                goods.addProperty("WeightVolumeUnit", Db.str(unit, "DictName"));
            }
            pick(goods, "TransportType", req.text("TransportType"), false);
            pick(goods, "CarModel", req.text("CarModel"), false);
            pick(goods, "CarLong", req.text("CarLong"), false);
            goods.addProperty("GoodsCategory", req.intParam("GoodsCategory", 0));
            goods.addProperty("GoodsType", req.intParam("GoodsType", 0));
            goods.addProperty("SendTime", req.text("SendTime"));
            goods.addProperty("EndTime", req.text("EndTime"));
            goods.addProperty("SupplyDetail", req.text("GoodsDetail"));
            goods.addProperty("ReleaseSource", req.text("ReleaseSource"));
            if (isNew) {
                goods.addProperty("Id", db.nextId("goods", "Id"));
                db.add("goods", goods);
            }
            return ok(null, isNew ? "发布成功" : "保存成功");
        }
    }

    /** New line when Id is missing, empty or "null"; otherwise an update of the user's own line. */
    Object saveLine(Req req) {
        String missing = checkCommon(req);
        if (missing != null) {
            return fail(missing);
        }
        synchronized (db) {
            JsonObject line = target(req, "lines");
            if (line == null) {
                return fail("只能修改自己发布的专线");
            }
            boolean isNew = !line.has("Id");
            place(line, req);
            line.addProperty("Origin", label(line, "Origin"));
            line.addProperty("Destination", label(line, "Destination"));
            pick(line, "TransportType", req.text("TransportType"), false);
            pick(line, "CarModel", req.text("CarModel"), true);
            pick(line, "CarLong", req.text("CarLong"), true);
            String condition = (text(Db.str(line, "CarLong")) + " " + text(Db.str(line, "CarModel"))).trim();
            if (condition.length() > 0) {
                line.addProperty("Condition", condition);
            }
            line.addProperty("DepartTime", req.text("DepartTime"));
            line.addProperty("CapacityDetail", req.text("CapacityDetail"));
            line.addProperty("ReleaseSource", req.text("ReleaseSource"));
            if (isNew) {
                line.addProperty("Id", db.nextId("lines", "Id"));
                db.add("lines", line);
            }
            return ok(null, isNew ? "发布成功" : "保存成功");
        }
    }

    /** The first message of what every save needs: a known user and both places. */
    private String checkCommon(Req req) {
        if (db.find("users", "UserId", req.intParam("UserId", 0)) == null) {
            return "请先登录";
        }
        if (!isPlace(req, "Origin")) {
            return "请选择始发地";
        }
        if (!isPlace(req, "Destination")) {
            return "请选择目的地";
        }
        return null;
    }

    /** A known province with, unless the city id is "0" (the province's 全部), one of its cities. */
    private boolean isPlace(Req req, String end) {
        String provinceId = req.text(end + "ProId");
        String cityId = req.text(end + "CityId");
        if (db.province(provinceId) == null || cityId == null) {
            return false;
        }
        return "0".equals(cityId) || provinceId.equals(Db.str(db.city(cityId), "provinceId"));
    }

    /**
     * The stored row the save changes: a fresh object (not yet stored, without Id) for a new one,
     * the user's own row for an Id, or null when the Id names none of the user's rows.
     */
    private JsonObject target(Req req, String collection) {
        String id = req.text("Id");
        int userId = req.intParam("UserId", 0);
        if (id == null) {
            JsonObject row = new JsonObject();
            JsonObject user = db.find("users", "UserId", userId);
            row.addProperty("UserId", userId);
            row.addProperty("CompanyName", Db.str(user, "CompanyName"));
            row.addProperty("CompanyLogo", Db.str(user, "CompanyLogo"));
            row.addProperty("PublishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            row.addProperty("Count", 0);
            return row;
        }
        JsonObject row = db.find(collection, "Id", id);
        return row != null && Db.intOf(row, "UserId", -1) == userId ? row : null;
    }

    /** Both places (ids and names from the region data), their detail addresses, the contact. */
    private void place(JsonObject row, Req req) {
        for (String end : new String[]{"Origin", "Destination"}) {
            String provinceId = req.text(end + "ProId");
            String cityId = req.text(end + "CityId");
            String countyId = req.text(end + "CountyId");
            JsonObject county = db.county(countyId);
            row.addProperty(end + "ProId", Integer.parseInt(provinceId));
            row.addProperty(end + "ProvinceName", db.provinceName(provinceId));
            row.addProperty(end + "CityId", Integer.parseInt(cityId));
            row.addProperty(end + "CityName", db.cityName(cityId));
            if (county != null && cityId.equals(Db.str(county, "cityId"))) {
                row.addProperty(end + "CountyId", Integer.parseInt(countyId));
                row.addProperty(end + "CountyName", Db.str(county, "areaName"));
            } else {
                row.remove(end + "CountyId");
                row.remove(end + "CountyName");
            }
            row.addProperty(end + "DetailAddress", req.text(end + "DetailAddress"));
        }
        row.addProperty("ContactPerson", req.text("ContactPerson"));
        row.addProperty("ContactPhone", req.text("ContactPhone"));
        row.addProperty("NodeType", req.text("NodeType"));
        row.addProperty("ResourcePlatform", req.text("ResourcePlatform"));
        row.addProperty("SourceNum", req.text("SourceNum"));
    }

    /**
     * Sets field (the name) and field + "Id" from the dictionary entry of that id; the id is a
     * number for lines' car model and length (LineInfo), text otherwise. No entry: unchanged.
     */
    private void pick(JsonObject row, String field, String id, boolean intId) {
        JsonObject entry = entry(field, id);
        if (entry == null) {
            return;
        }
        if (intId) {
            row.addProperty(field + "Id", Db.intOf(entry, "Id", 0));
        } else {
            row.addProperty(field + "Id", Db.str(entry, "Id"));
        }
        row.addProperty(field, Db.str(entry, "DictName"));
    }

    /** The place as the line rows name it: the city (the province for a whole one) and the county. */
    private static String label(JsonObject row, String end) {
        String city = text(Db.str(row, end + "CityName"));
        return (city.length() > 0 ? city : text(Db.str(row, end + "ProvinceName"))) + text(Db.str(row, end + "CountyName"));
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    // ---- my lists, delete, collectors

    /**
     * The user's (UserId) goods or lines, newest first, each a copy with Count = how many
     * collected it. Paged by a 1-based CurrentPage.
     */
    Object mine(Req req, String collection, String marks, String markField) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (db) {
            for (JsonObject item : Db.newestFirst(db.findAll(collection, "UserId", req.intParam("UserId", 0)), "PublishTime")) {
                JsonObject row = item.deepCopy();
                row.addProperty("Count", db.findAll(marks, markField, Db.str(item, "Id")).size());
                rows.add(row);
            }
        }
        return okRows(req.pageByNumber(rows));
    }

    /** Removes the goods or line with that id (Ids), and the collections of it. */
    Object delete(Req req, String collection, String marks, String markField, String notFound) {
        String id = req.text("Ids");
        synchronized (db) {
            if (id == null || db.remove(collection, "Id", id) == 0) {
                return fail(notFound);
            }
            db.remove(marks, markField, id);
        }
        return ok(null, "删除成功");
    }

    /**
     * The companies that collected the goods or line (Id), newest collection first: UserId,
     * CompanyName, CompanyLogo. Paged by a row offset in CurrentPage, as the collector screens
     * send it; all of them when IsPage is false.
     */
    Object collectors(Req req, String marks, String markField) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (db) {
            for (JsonObject mark : Db.newestFirst(db.findAll(marks, markField, req.text("Id")), "FollowTime")) {
                JsonObject user = db.find("users", "UserId", Db.str(mark, "UserId"));
                if (user != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("UserId", Db.intOf(user, "UserId", 0));
                    row.addProperty("CompanyName", Db.str(user, "CompanyName"));
                    row.addProperty("CompanyLogo", Db.str(user, "CompanyLogo"));
                    rows.add(row);
                }
            }
        }
        return okRows(req.pageByOffset(rows, 5));
    }


}
