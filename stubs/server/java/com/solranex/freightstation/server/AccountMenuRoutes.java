// Part of the stand-in for the app's backend (not available here): the account menu's endpoints.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.fail;
import static com.solranex.freightstation.server.StandInServer.ok;

/**
 * The company profile (SaveExtendedUser), the password (EditPassword), the business area
 * (AddBusinessArea) and the contacts (SaveContact, DeleteContact, SetFirstContact). Contacts live in
 * the collection "contacts" with Contact's field names; a user's preferred contact is the first of
 * theirs in the collection, and its mobile is the user's FirstContactPhone. A business area is kept
 * as the text BusinessArea: the names of its provinces and cities joined by "、".
 */
public class AccountMenuRoutes {
    private static final String[] CONTACT_FIELDS = {"ContactPerson", "ContactMobile", "ContactPhone", "ContactPost",
            "ContactDepartment", "ContactFax", "ContactEmail"};
    private final Db db;

    private AccountMenuRoutes(Db db) {
        this.db = db;
    }

    public static void register(Map<String, Route> routes, Db db) {
        final AccountMenuRoutes menu = new AccountMenuRoutes(db);
        routes.put("SaveExtendedUser", new Route() {
            @Override
            public Object handle(Req req) {
                return menu.saveExtendedUser(req);
            }
        });
        routes.put("EditPassword", new Route() {
            @Override
            public Object handle(Req req) {
                return menu.editPassword(req);
            }
        });
        routes.put("AddBusinessArea", new Route() {
            @Override
            public Object handle(Req req) {
                return menu.addBusinessArea(req);
            }
        });
        routes.put("SaveContact", new Route() {
            @Override
            public Object handle(Req req) {
                return menu.saveContact(req);
            }
        });
        routes.put("DeleteContact", new Route() {
            @Override
            public Object handle(Req req) {
                return menu.deleteContact(req);
            }
        });
        routes.put("SetFirstContact", new Route() {
            @Override
            public Object handle(Req req) {
                return menu.setFirstContact(req);
            }
        });
    }

    /** The value to store, or null for what the profile screen sends for an untouched field: missing, "", "null", "0.0". */
    private static String changed(Req req, String key) {
        String value = req.text(key);
        return value == null || "0.0".equals(value) ? null : value;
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

    /** The names of the known provinces and cities, each once, joined by "、"; "" when none is known. */
    private String areaNames(List<String> provinceIds, List<String> cityIds) {
        List<String> names = new ArrayList<>();
        for (String id : provinceIds) {
            addName(names, db.provinceName(id));
        }
        for (String id : cityIds) {
            addName(names, db.cityName(id));
        }
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            text.append(text.length() > 0 ? "、" : "").append(name);
        }
        return text.toString();
    }

    private static void addName(List<String> names, String name) {
        if (name.length() > 0 && !names.contains(name)) {
            names.add(name);
        }
    }

    private JsonObject user(Req req) {
        int userId = req.intParam("UserId", 0);
        return userId > 0 ? db.find("users", "UserId", userId) : null;
    }

    /**
     * Stores each field sent with a value (see changed): CompanyName, the region ids proId / cityId /
     * countyId with their names, Address (DetailAddress), mapx / mapy (BaiDuMapX / BaiDuMapY),
     * BusinessLogo (CompanyLogo) and the business area: the cities of BusinessAreacId (their
     * provinces come in BusinessAreapId), else the whole provinces of BusinessAreapId.
     */
    Object saveExtendedUser(Req req) {
        JsonObject user = user(req);
        if (user == null) {
            return fail("用户不存在");
        }
        synchronized (db) {
            String value = changed(req, "CompanyName");
            if (value != null) {
                user.addProperty("CompanyName", value);
            }
            value = changed(req, "Address");
            if (value != null) {
                user.addProperty("DetailAddress", value);
            }
            value = changed(req, "BusinessLogo");
            if (value != null) {
                user.addProperty("CompanyLogo", value);
            }
            value = changed(req, "proId");
            if (value != null) {
                user.addProperty("ProId", req.intParam("proId", 0));
                user.addProperty("ProName", db.provinceName(value));
            }
            value = changed(req, "cityId");
            if (value != null) {
                user.addProperty("CityId", req.intParam("cityId", 0));
                user.addProperty("CityName", db.cityName(value));
            }
            value = changed(req, "countyId");
            if (value != null) {
                user.addProperty("CountyId", req.intParam("countyId", 0));
                user.addProperty("CountyName", db.countyName(value));
            }
            value = changed(req, "mapx");
            if (value != null) {
                user.addProperty("BaiDuMapX", Double.parseDouble(value));
            }
            value = changed(req, "mapy");
            if (value != null) {
                user.addProperty("BaiDuMapY", Double.parseDouble(value));
            }
            List<String> cities = ids(changed(req, "BusinessAreacId"));
            List<String> provinces = cities.isEmpty() ? ids(changed(req, "BusinessAreapId")) : new ArrayList<String>();
            String area = areaNames(provinces, cities);
            if (area.length() > 0) {
                user.addProperty("BusinessArea", area);
            }
        }
        return ok(null, "保存成功");
    }

    /** The old password must match; the new one (plain text, stored as md5) must equal the confirmation. */
    Object editPassword(Req req) {
        String oldPassword = req.param("OldPassword");
        String newPassword = req.param("NewPassword");
        synchronized (db) {
            JsonObject user = user(req);
            if (user == null) {
                return fail("用户不存在");
            }
            if (oldPassword == null || !AccountRoutes.md5(oldPassword).equalsIgnoreCase(Db.str(user, "Password"))) {
                return fail("原密码输入有误");
            }
            if (newPassword == null || newPassword.trim().length() == 0) {
                return fail("请输入新密码");
            }
            if (!newPassword.equals(req.param("ConfirmPassword"))) {
                return fail("两次密码输入不一致");
            }
            user.addProperty("Password", AccountRoutes.md5(newPassword));
        }
        return ok(null, "修改成功");
    }

    /** Replaces the business area with the whole provinces of ProId and the cities of CityId. */
    Object addBusinessArea(Req req) {
        String area = areaNames(ids(req.text("ProId")), ids(req.text("CityId")));
        if (area.length() == 0) {
            return fail("请选择主营区域");
        }
        synchronized (db) {
            JsonObject user = user(req);
            if (user == null) {
                return fail("用户不存在");
            }
            user.addProperty("BusinessArea", area);
        }
        return ok(null, "保存成功");
    }

    /** Adds a contact of UserId (no Id), or changes the contact with that Id; the name and the mobile are required. */
    Object saveContact(Req req) {
        if (req.text("ContactPerson") == null) {
            return fail("请输入联系人");
        }
        if (req.text("ContactMobile") == null) {
            return fail("请输入手机号码");
        }
        synchronized (db) {
            JsonObject user = user(req);
            if (user == null) {
                return fail("用户不存在");
            }
            JsonObject contact = req.intParam("Id", 0) > 0 ? db.find("contacts", "Id", req.intParam("Id", 0)) : null;
            if (contact == null) {
                contact = new JsonObject();
                contact.addProperty("Id", db.nextId("contacts", "Id"));
                contact.addProperty("UserId", Db.intOf(user, "UserId", 0));
                db.add("contacts", contact);
            }
            for (String field : CONTACT_FIELDS) {
                String value = req.text(field);
                contact.addProperty(field, value == null ? "" : value);
            }
        }
        return ok(null, "保存成功");
    }

    Object deleteContact(Req req) {
        int id = req.intParam("Id", 0);
        if (id <= 0 || db.remove("contacts", "Id", id) == 0) {
            return fail("联系人不存在");
        }
        return ok(null, "删除成功");
    }

    /** Moves the contact to the front of the user's contacts and makes its mobile the user's FirstContactPhone. */
    Object setFirstContact(Req req) {
        synchronized (db) {
            JsonObject user = user(req);
            JsonObject contact = db.find("contacts", "Id", req.intParam("ContactId", 0));
            if (user == null || contact == null || !Db.str(user, "UserId").equals(Db.str(contact, "UserId"))) {
                return fail("联系人不存在");
            }
            List<JsonObject> theirs = db.findAll("contacts", "UserId", Db.str(user, "UserId"));
            for (JsonObject row : theirs) {
                db.remove("contacts", row);
            }
            db.add("contacts", contact);
            for (JsonObject row : theirs) {
                if (row != contact) {
                    db.add("contacts", row);
                }
            }
            user.addProperty("FirstContactPhone", Db.str(contact, "ContactMobile"));
        }
        return ok(null, "设置成功");
    }
}
