// Part of the stand-in for the app's backend (not available here): the home tab's endpoints.
package com.solranex.freightstation.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.ok;
import static com.solranex.freightstation.server.StandInServer.okRows;

/**
 * The region lists (GetAreaInfoList, GetHotCity, GetSearchAreaInfoList), the home banners
 * (getTurnadvertisement) and the three list endpoints every list of the app reads:
 * GetDistribution (stations: the entered-company users), getSupplyTrade (collection "goods") and
 * GetCapacity (collection "lines").
 * <p>
 * The lists filter by the region ids sent (the most specific one given decides: county, else
 * city, else province; "0" and empty mean none), by keyword, by publisher (UserId) and by the
 * other filters named below, newest first, in pages of PageSize with a 1-based page number in
 * CurrentPage (IsPage false answers every row). An empty page answers data "".
 */
public class HomeRoutes {
    private final Db db;

    private HomeRoutes(Db db) {
        this.db = db;
    }

    public static void register(Map<String, Route> routes, Db db) {
        final HomeRoutes home = new HomeRoutes(db);
        routes.put("GetAreaInfoList", new Route() {
            @Override
            public Object handle(Req req) {
                return ok(home.areaInfoList());
            }
        });
        routes.put("GetHotCity", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(home.hotCities());
            }
        });
        routes.put("GetSearchAreaInfoList", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(home.searchAreas(req.text("keys")));
            }
        });
        routes.put("getTurnadvertisement", new Route() {
            @Override
            public Object handle(Req req) {
                // The seed names each image by its path on this server.
                List<JsonObject> banners = new ArrayList<>();
                for (JsonObject seeded : home.db.list("banners")) {
                    JsonObject banner = seeded.deepCopy();
                    banner.addProperty("ImageUrl", home.db.getBaseUrl() + Db.str(seeded, "ImageUrl"));
                    banners.add(banner);
                }
                return okRows(banners);
            }
        });
        routes.put("GetDistribution", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(req.pageByNumber(home.stations(req)));
            }
        });
        routes.put("getSupplyTrade", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(req.pageByNumber(home.goods(req)));
            }
        });
        routes.put("GetCapacity", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(req.pageByNumber(home.lines(req)));
            }
        });
    }

    // ---- region

    /** The real provinces, each with its real cities as Address.CityBean. */
    private List<JsonObject> areaInfoList() {
        List<JsonObject> provinces = new ArrayList<>();
        for (JsonObject province : db.provinces()) {
            JsonObject address = new JsonObject();
            address.addProperty("i_province_identifier", Db.intOf(province, "areaId", 0));
            address.addProperty("nvc_province", Db.str(province, "areaName"));
            address.addProperty("nvc_province_code", Db.str(province, "code"));
            JsonArray cities = new JsonArray();
            for (JsonObject city : db.citiesOf(Db.str(province, "areaId"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("i_city_identifier", Db.intOf(city, "areaId", 0));
                bean.addProperty("i_province_identifier", Db.intOf(province, "areaId", 0));
                bean.addProperty("nvc_city_name", Db.str(city, "areaName"));
                bean.addProperty("nvc_province", Db.str(province, "areaName"));
                bean.addProperty("nvc_areacode", Db.str(city, "code"));
                bean.addProperty("nvc_province_code", Db.str(province, "code"));
                bean.addProperty("nvc_pinyin", Db.str(city, "pinyin"));
                cities.add(bean);
            }
            address.add("city", cities);
            provinces.add(address);
        }
        return provinces;
    }

    /** The cities marked hot in the region data, as HotCity. */
    private List<JsonObject> hotCities() {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject city : db.cities()) {
            if ("true".equals(Db.str(city, "hot"))) {
                JsonObject province = db.province(Db.str(city, "provinceId"));
                JsonObject bean = new JsonObject();
                bean.addProperty("i_city_identifier", Db.intOf(city, "areaId", 0));
                bean.addProperty("i_province_identifier", Db.intOf(province, "areaId", 0));
                bean.addProperty("nvc_city_name", Db.str(city, "areaName"));
                bean.addProperty("i_hot_city", 1);
                bean.addProperty("nvc_province", Db.str(province, "areaName"));
                bean.addProperty("nvc_city_code", Db.str(city, "code"));
                hot.add(bean);
            }
        }
        return hot;
    }

    /** Provinces (i_type 3) and cities (i_type 4) whose name or pinyin contains the keyword. */
    private List<JsonObject> searchAreas(String keys) {
        List<JsonObject> found = new ArrayList<>();
        if (keys == null) {
            return found;
        }
        String key = keys.toLowerCase();
        for (JsonObject province : db.provinces()) {
            if (Db.str(province, "areaName").contains(keys)) {
                found.add(searchCity(3, province, province));
            }
        }
        for (JsonObject city : db.cities()) {
            String pinyin = Db.str(city, "pinyin");
            if (Db.str(city, "areaName").contains(keys) || (pinyin != null && pinyin.contains(key))) {
                found.add(searchCity(4, city, db.province(Db.str(city, "provinceId"))));
            }
        }
        return found;
    }

    private static JsonObject searchCity(int type, JsonObject area, JsonObject province) {
        JsonObject bean = new JsonObject();
        bean.addProperty("i_type", type);
        bean.addProperty("i_identifier", Db.intOf(area, "areaId", 0));
        bean.addProperty("nvc_name", Db.str(area, "areaName"));
        bean.addProperty("nvc_pinyin", Db.str(area, "pinyin"));
        bean.addProperty("i_province_identifier", Db.intOf(province, "areaId", 0));
        bean.addProperty("nvc_province", Db.str(province, "areaName"));
        bean.addProperty("nvc_city_code", Db.str(area, "code"));
        return bean;
    }

    // ---- lists

    /**
     * Entered companies as Station, by UserId. Filters: ProId / CityId / CountyId (where the station is),
     * KeyWords (name, address, business area, place names), BusinessId (comma-separated province or
     * city ids: the station lies there or its business area names the place).
     */
    private List<JsonObject> stations(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> business = ids(req.text("BusinessId"));
        for (JsonObject user : db.list("users")) {
            String enter = Db.str(user, "IsEnter");
            if (!("true".equals(enter) || "1".equals(enter))
                    || !inRegion(user, "ProId", "CityId", "CountyId", req.text("ProId"), req.text("CityId"), req.text("CountyId"))
                    || !matches(req.text("KeyWords"), Db.str(user, "CompanyName"), Db.str(user, "DetailAddress"),
                    Db.str(user, "BusinessArea"), db.provinceName(Db.str(user, "ProId")),
                    db.cityName(Db.str(user, "CityId")), db.countyName(Db.str(user, "CountyId")))
                    || (!business.isEmpty() && !inBusiness(user, business))) {
                continue;
            }
            rows.add(station(user));
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Db.intOf(a, "UserId", 0) - Db.intOf(b, "UserId", 0);
            }
        });
        return rows;
    }

    private boolean inBusiness(JsonObject user, List<String> business) {
        String area = Db.str(user, "BusinessArea");
        for (String id : business) {
            String name = db.city(id) != null ? db.cityName(id) : db.provinceName(id);
            String shortName = name.replaceAll("[市省]$", "");
            if (id.equals(Db.str(user, "CityId")) || id.equals(Db.str(user, "ProId"))
                    || (shortName.length() > 0 && area != null && area.contains(shortName))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject station(JsonObject user) {
        JsonObject station = new JsonObject();
        String userId = Db.str(user, "UserId");
        station.addProperty("UserId", Db.intOf(user, "UserId", 0));
        copy(user, station, "CompanyName", "BaiDuMapX", "BaiDuMapY", "FirstContactPhone", "CompanyLogo");
        station.addProperty("BusinessArea", text(Db.str(user, "BusinessArea")));
        station.addProperty("DetailAddress", text(Db.str(user, "DetailAddress")));
        station.addProperty("SupplyCount", db.findAll("goods", "UserId", userId).size());
        station.addProperty("CapacityCount", db.findAll("lines", "UserId", userId).size());
        return station;
    }

    /**
     * Goods as GoodsInfo. Filters: origin and destination region, UserId, KeyWords (commodity,
     * places, company), GoodsType (comma-separated), SendTimeBegin/End (yyyy-MM-dd), and
     * WeightVolumeBegin/End.
     */
    private List<JsonObject> goods(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> types = ids(req.text("GoodsType"));
        for (JsonObject row : db.list("goods")) {
            JsonObject goods = withNames(db, row);
            String sendTime = text(Db.str(goods, "SendTime"));
            double weight = number(Db.str(goods, "WeightVolume"), 0);
            if (!listed(req, goods, "originCountyId")
                    || !matches(req.text("KeyWords"), Db.str(goods, "CommodityName"), Db.str(goods, "CompanyName"),
                    places(goods, "Origin"), places(goods, "Destination"))
                    || (!types.isEmpty() && !types.contains(Db.str(goods, "GoodsType")))
                    || (req.text("SendTimeBegin") != null && sendTime.compareTo(req.text("SendTimeBegin")) < 0)
                    || (req.text("SendTimeEnd") != null && sendTime.compareTo(req.text("SendTimeEnd")) > 0)
                    || weight < number(req.text("WeightVolumeBegin"), Double.NEGATIVE_INFINITY)
                    || weight > number(req.text("WeightVolumeEnd"), Double.POSITIVE_INFINITY)) {
                continue;
            }
            rows.add(goods);
        }
        return Db.newestFirst(rows, "PublishTime");
    }

    /**
     * Lines as LineInfo. Filters: Id, origin and destination region, UserId, KeyWords (places,
     * condition, transport type, company), TransportType (comma-separated TransportTypeId).
     */
    private List<JsonObject> lines(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> types = ids(req.text("TransportType"));
        for (JsonObject row : db.list("lines")) {
            JsonObject line = withNames(db, row);
            if ((req.text("Id") != null && !req.text("Id").equals(Db.str(line, "Id")))
                    || (!types.isEmpty() && !types.contains(Db.str(line, "TransportTypeId")))
                    || !listed(req, line, "originCountyId")
                    || !matches(req.text("KeyWords"), places(line, "Origin"), places(line, "Destination"),
                    Db.str(line, "Condition"), Db.str(line, "TransportType"), Db.str(line, "CompanyName"))) {
                continue;
            }
            if (!line.has("Origin")) {
                line.addProperty("Origin", Db.str(line, "OriginCityName") + text(Db.str(line, "OriginCountyName")));
            }
            if (!line.has("Destination")) {
                line.addProperty("Destination", Db.str(line, "DestinationCityName") + text(Db.str(line, "DestinationCountyName")));
            }
            rows.add(line);
        }
        return Db.newestFirst(rows, "PublishTime");
    }

    /** The region and publisher filters the goods and the lines share. */
    private boolean listed(Req req, JsonObject row, String originCountyParam) {
        return inRegion(row, "OriginProId", "OriginCityId", "OriginCountyId",
                req.text("OriginProId"), req.text("OriginCityId"), req.text(originCountyParam))
                && inRegion(row, "DestinationProId", "DestinationCityId", "DestinationCountyId",
                req.text("DestinationProId"), req.text("DestinationCityId"), req.text("DestinationCountyId"))
                && (req.text("UserId") == null || req.text("UserId").equals(Db.str(row, "UserId")));
    }

    /** A copy of a goods or line row with its place names, company and logo filled in where missing. */
    static JsonObject withNames(Db db, JsonObject row) {
        JsonObject copy;
        synchronized (db) {
            copy = row.deepCopy();
        }
        for (String side : new String[]{"Origin", "Destination"}) {
            fill(copy, side + "ProvinceName", db.provinceName(Db.str(copy, side + "ProId")));
            fill(copy, side + "CityName", db.cityName(Db.str(copy, side + "CityId")));
            String county = db.countyName(Db.str(copy, side + "CountyId"));
            if (county.length() > 0) {
                fill(copy, side + "CountyName", county);
            }
        }
        JsonObject user = db.find("users", "UserId", Db.str(copy, "UserId"));
        if (user != null) {
            fill(copy, "CompanyName", Db.str(user, "CompanyName"));
            fill(copy, "CompanyLogo", Db.str(user, "CompanyLogo"));
        }
        return copy;
    }

    private static void fill(JsonObject row, String field, String value) {
        if (Db.str(row, field) == null && value != null) {
            row.addProperty(field, value);
        }
    }

    private static String places(JsonObject row, String side) {
        return text(Db.str(row, side + "ProvinceName")) + text(Db.str(row, side + "CityName"))
                + text(Db.str(row, side + "CountyName"));
    }

    // ---- helpers

    /**
     * True when the row lies in the region asked for: the most specific id given decides (a
     * county, else a city, else a province); none given, or only "0", asks for everywhere.
     */
    private static boolean inRegion(JsonObject row, String proField, String cityField, String countyField,
                                    String proId, String cityId, String countyId) {
        if (given(countyId)) {
            return countyId.equals(Db.str(row, countyField));
        }
        if (given(cityId)) {
            return cityId.equals(Db.str(row, cityField));
        }
        return !given(proId) || proId.equals(Db.str(row, proField));
    }

    private static boolean given(String id) {
        return id != null && !"0".equals(id);
    }

    /** True when there is no keyword or one of the texts contains it. */
    private static boolean matches(String keyWords, String... texts) {
        if (keyWords == null) {
            return true;
        }
        for (String text : texts) {
            if (text != null && text.contains(keyWords)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (id.trim().length() > 0) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }



    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            JsonElement value = from.get(field);
            if (value != null && !value.isJsonNull()) {
                to.add(field, value.deepCopy());
            }
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static double number(String value, double def) {
        try {
            return value == null ? def : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
