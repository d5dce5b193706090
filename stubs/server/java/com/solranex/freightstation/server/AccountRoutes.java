// Part of the stand-in for the app's backend (not available here): the account endpoints.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.fail;
import static com.solranex.freightstation.server.StandInServer.ok;

/**
 * Login, user info, registration with an SMS code, and resetting a password by SMS. Users live in
 * the collection "users"; Password there is the lower-case hex MD5 of the UTF-8 text (what the
 * app's StrUtil.getMD5Str makes) and never leaves the server.
 */
public class AccountRoutes {
    private final Db db;

    private AccountRoutes(Db db) {
        this.db = db;
    }

    public static void register(Map<String, Route> routes, Db db) {
        final AccountRoutes account = new AccountRoutes(db);
        routes.put("Login", new Route() {
            @Override
            public Object handle(Req req) {
                return account.login(req);
            }
        });
        routes.put("GetUserInfo", new Route() {
            @Override
            public Object handle(Req req) {
                return account.getUserInfo(req);
            }
        });
        routes.put("CheckUser", new Route() {
            @Override
            public Object handle(Req req) {
                return account.checkUser(req);
            }
        });
        routes.put("SendCode", new Route() {
            @Override
            public Object handle(Req req) {
                return account.sendCode(req);
            }
        });
        routes.put("sms/last", new Route() {
            @Override
            public Object handle(Req req) {
                return account.lastCode(req);
            }
        });
        routes.put("Register", new Route() {
            @Override
            public Object handle(Req req) {
                return account.register(req);
            }
        });
        routes.put("CheckPhone", new Route() {
            @Override
            public Object handle(Req req) {
                return account.checkPhone(req);
            }
        });
        routes.put("UpdatePwd", new Route() {
            @Override
            public Object handle(Req req) {
                return account.updatePwd(req);
            }
        });
    }

    /** The lower-case hex MD5 of the text's UTF-8 bytes, as the app's StrUtil.getMD5Str makes it. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user as the app receives it: a copy without Password, with ProName, CityName and
     * CountyName always set (from the region data by ProId, CityId and CountyId; else the stored
     * name; else "").
     */
    public static JsonObject userJson(Db db, JsonObject user) {
        JsonObject answer;
        synchronized (db) {
            answer = user.deepCopy();
        }
        answer.remove("Password");
        answer.addProperty("ProName", areaName(db.provinceName(Db.str(user, "ProId")), user, "ProName"));
        answer.addProperty("CityName", areaName(db.cityName(Db.str(user, "CityId")), user, "CityName"));
        answer.addProperty("CountyName", areaName(db.countyName(Db.str(user, "CountyId")), user, "CountyName"));
        return answer;
    }

    private static String areaName(String fromRegion, JsonObject user, String field) {
        if (fromRegion.length() > 0) {
            return fromRegion;
        }
        String stored = Db.str(user, field);
        return stored == null ? "" : stored;
    }

    /** The user with that name (exact), or null. */
    public JsonObject userByName(String userName) {
        return userName == null ? null : db.find("users", "UserName", userName);
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("\\d{11}");
    }

    /** The user object; an unknown name, a wrong or missing password answer data "" (the app's "wrong password"). */
    Object login(Req req) {
        String passwordMd5 = req.text("PasswordMd5");
        JsonObject user = userByName(req.text("UserName"));
        if (user == null || passwordMd5 == null || !passwordMd5.equalsIgnoreCase(Db.str(user, "Password"))) {
            return ok(null, "用户名或密码错误");
        }
        return ok(userJson(db, user), "登录成功");
    }

    /** A list holding the one user, by UserId when it is a number above 0, else by UserName; data "" when none. */
    Object getUserInfo(Req req) {
        int userId = req.intParam("UserId", 0);
        JsonObject user = userId > 0 ? db.find("users", "UserId", userId) : userByName(req.text("UserName"));
        if (user == null) {
            return ok(null, "没有该用户");
        }
        List<JsonObject> users = new ArrayList<>();
        users.add(userJson(db, user));
        return ok(users);
    }

    /** Success when the name is free. */
    Object checkUser(Req req) {
        String userName = req.text("UserName");
        if (userName == null) {
            return fail("用户名不能为空");
        }
        if (userByName(userName) != null) {
            return fail("用户名已存在");
        }
        return ok(null, "用户名可用");
    }

    /** Stands in for the SMS gateway: the code goes to the log and to GET /sms/last. */
    Object sendCode(Req req) {
        String mobile = req.text("Mobile");
        if (!isMobile(mobile)) {
            return fail("手机号码格式不正确");
        }
        String code = db.newCode(mobile);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok(null, "发送成功");
    }

    /** GET /sms/last?mobile=...: the latest code sent to that mobile. */
    Object lastCode(Req req) {
        String mobile = req.text("mobile");
        if (mobile == null) {
            mobile = req.text("Mobile");
        }
        String code = mobile == null ? null : db.lastCode(mobile);
        if (code == null) {
            return fail("没有发给该号码的验证码");
        }
        return ok(code);
    }

    Object register(Req req) {
        String userName = req.text("UserName");
        String password = req.param("PassWord");
        String mobile = req.text("Mobile");
        String companyName = req.text("CompanyName");
        if (userName == null || password == null || password.length() == 0) {
            return fail("用户名和密码不能为空");
        }
        synchronized (db) {
            if (userByName(userName) != null) {
                return fail("用户名已存在");
            }
            // Also wrong when no code was sent to that mobile.
            if (!db.checkCode(mobile, req.text("Code"))) {
                return fail("验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("UserId", db.nextId("users", "UserId"));
            user.addProperty("UserName", userName);
            user.addProperty("Password", md5(password));
            user.addProperty("IsEnter", companyName != null);
            if (companyName != null) {
                user.addProperty("CompanyName", companyName);
            }
            user.addProperty("Mobile", mobile);
            user.addProperty("ProId", 0);
            user.addProperty("CityId", 0);
            user.addProperty("CountyId", 0);
            user.addProperty("NodeType", req.text("NodeType"));
            user.addProperty("ResourcePlatform", req.text("ResourcePlatform"));
            user.addProperty("SourceNum", req.text("SourceNum"));
            user.addProperty("RegisterSourse", req.text("RegisterSourse"));
            db.add("users", user);
            db.consumeCode(mobile);
        }
        return ok(null, "注册成功");
    }

    /** Success when the user exists and has that mobile. */
    Object checkPhone(Req req) {
        if (userWithMobile(req) == null) {
            return fail("手机号码与用户名不匹配");
        }
        return ok(null, "验证成功");
    }

    Object updatePwd(Req req) {
        String password = req.param("PassWord");
        synchronized (db) {
            JsonObject user = userWithMobile(req);
            if (user == null) {
                return fail("手机号码与用户名不匹配");
            }
            String mobile = req.text("Mobile");
            if (!db.checkCode(mobile, req.text("Code"))) {
                return fail("验证码错误");
            }
            if (password == null || password.length() == 0) {
                return fail("密码不能为空");
            }
            user.addProperty("Password", md5(password));
            db.consumeCode(mobile);
        }
        return ok(null, "修改成功");
    }

    private JsonObject userWithMobile(Req req) {
        JsonObject user = userByName(req.text("UserName"));
        String mobile = req.text("Mobile");
        if (user == null || mobile == null || !mobile.equals(Db.str(user, "Mobile"))) {
            return null;
        }
        return user;
    }
}
