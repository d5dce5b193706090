// Part of the stand-in for the app's backend (not available here): the detail pages the web screens load under /Web/.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The HTML pages the app's web screens load with GET /Web/NAME?query, built from the server's data:
 * <ul>
 * <li>SupplyTradeDetails: the goods followId (collection "goods") of the company userId.</li>
 * <li>CapacityDetails and ExpertLineDetails: the line followId (collection "lines") of the company userId.</li>
 * <li>CompanyDistributionHall and CompanyShow: the company userId (collection "users"), its
 * contact persons ("contacts") and its goods and lines (a followId there is not needed).</li>
 * </ul>
 * The links call what each screen registers as window.jslisten: toShow(name) opens the company
 * and toLogin() the login; on ExpertLineDetails the screen wires the elements "hy" (showCompany())
 * and "divLogin" (showImage(), the login) itself; on the company pages toHY(userId, 'HY', goodsId,
 * name) opens a goods and toZX(userId, 'ZX', lineId, name) a line. A guest (no loginUserId, or one
 * the server does not hold, as the -1 of shared links) gets a login link instead of a contact's
 * phone; a company's own phone is public, as in the station list. An unknown name, or an id the
 * server does not hold, answers 404 with a short page.
 */
public class WebPages {
    private final Db db;
    private final Req req;
    private final boolean guest;

    private WebPages(Db db, Req req) {
        this.db = db;
        this.req = req;
        String login = req.text("loginUserId");
        this.guest = login == null || db.find("users", "UserId", login) == null;
    }

    /** Answers GET /Web/NAME (name without the "/Web/"). */
    static void answer(HttpExchange exchange, Db db, String name) throws IOException {
        Map<String, String> params = new HashMap<>();
        StandInServer.parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        String page;
        synchronized (db) {
            page = new WebPages(db, new Req(params)).page(name);
        }
        int status = page == null ? 404 : 200;
        if (page == null) {
            page = html("没有找到", "<p>没有找到这条信息。</p>");
        }
        StandInServer.send(exchange, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The page, or null when there is no such page or no such goods, line or company. */
    private String page(String name) {
        switch (name) {
            case "SupplyTradeDetails":
                return goods(item("goods"));
            case "CapacityDetails":
                return line(item("lines"), false);
            case "ExpertLineDetails":
                return line(item("lines"), true);
            case "CompanyDistributionHall":
            case "CompanyShow":
                return company(req.text("userId") == null ? null : db.find("users", "UserId", req.text("userId")));
            default:
                return null;
        }
    }

    /** The goods or line followId, with its place names and company, when it is the company userId's, else null. */
    private JsonObject item(String collection) {
        String id = req.text("followId");
        JsonObject item = id == null ? null : db.find(collection, "Id", id);
        return item != null && text(item, "UserId").equals(req.text("userId")) ? HomeRoutes.withNames(db, item) : null;
    }

    private String goods(JsonObject goods) {
        if (goods == null) {
            return null;
        }
        String time = text(goods, "SendTime") + (text(goods, "EndTime").isEmpty() ? "" : " 至 " + text(goods, "EndTime"));
        return html("货源详情", "<h1>" + esc(route(goods)) + "</h1><table>"
                + row("货物", text(goods, "CommodityName"))
                + row("重量", text(goods, "WeightVolume") + text(goods, "WeightVolumeUnit"))
                + row("运输方式", text(goods, "TransportType"))
                + row("发货时间", time)
                + row("发布时间", text(goods, "PublishTime"))
                + row("说明", text(goods, "SupplyDetail"))
                + contact(goods, false) + owner(goods, false) + "</table>");
    }

    /** A line; expert: the ExpertLineDetails page, whose screen wires "hy" and "divLogin". */
    private String line(JsonObject line, boolean expert) {
        if (line == null) {
            return null;
        }
        return html("专线详情", "<h1>" + esc(route(line)) + "</h1><table>"
                + row("车辆", text(line, "Condition"))
                + row("运输方式", text(line, "TransportType"))
                + row("发车时间", text(line, "DepartTime"))
                + row("发布时间", text(line, "PublishTime"))
                + row("说明", text(line, "CapacityDetail"))
                + contact(line, expert) + owner(line, expert) + "</table>");
    }

    /** The contact person and phone, or for a guest the link to the login. */
    private String contact(JsonObject item, boolean expert) {
        String login = expert ? link("divLogin", "showImage()", "登录后查看联系方式") : link(null, "toLogin()", "登录后查看联系方式");
        String person = esc(text(item, "ContactPerson")) + " " + tel(text(item, "ContactPhone"));
        // The expert screen looks up "divLogin" on every page, so a user logged in gets it hidden.
        return rowHtml("联系人", guest ? login : person + (expert ? "<span id=\"divLogin\" hidden></span>" : ""));
    }

    /** The goods' or line's company, linked to its page. */
    private String owner(JsonObject item, boolean expert) {
        String name = text(item, "CompanyName");
        return rowHtml("公司", expert ? link("hy", "showCompany()", name) : link(null, "toShow(" + q(name) + ")", name));
    }

    private String company(JsonObject user) {
        if (user == null) {
            return null;
        }
        String userId = text(user, "UserId");
        String name = text(user, "CompanyName");
        StringBuilder body = new StringBuilder("<h1>").append(esc(name)).append("</h1><table>")
                .append(row("地址", place(user, "", "ProName") + text(user, "DetailAddress")))
                .append(row("主营区域", text(user, "BusinessArea")))
                .append(rowHtml("电话", tel(or(text(user, "FirstContactPhone"), text(user, "Mobile")))))
                .append("</table>");
        String intro = text(db.find("abstracts", "i_ui_identifier", userId), "nvc_company_abstract");
        if (!intro.isEmpty()) {
            body.append("<p>").append(esc(intro)).append("</p>");
        }
        body.append("<h2>联系人</h2><ul>");
        if (guest) {
            body.append("<li>").append(link(null, "toLogin()", "登录后查看联系人")).append("</li>");
        } else {
            for (JsonObject contact : db.findAll("contacts", "UserId", userId)) {
                body.append("<li>").append(esc(text(contact, "ContactPerson") + " " + text(contact, "ContactPost"))).append(" ")
                        .append(tel(or(text(contact, "ContactMobile"), text(contact, "ContactPhone")))).append("</li>");
            }
        }
        body.append("</ul><h2>货源</h2><ul>");
        List<JsonObject> goodsList = Db.newestFirst(db.findAll("goods", "UserId", userId), "PublishTime");
        body.append(goodsList.isEmpty() ? "<li>暂无</li>" : "");
        for (JsonObject goods : goodsList) {
            String label = route(HomeRoutes.withNames(db, goods)) + " " + text(goods, "CommodityName") + " " + text(goods, "WeightVolume") + text(goods, "WeightVolumeUnit");
            body.append("<li>").append(link(null, "toHY(" + userId + ",'HY'," + Db.intOf(goods, "Id", 0) + "," + q(name) + ")", label)).append("</li>");
        }
        body.append("</ul><h2>专线</h2><ul>");
        List<JsonObject> lines = Db.newestFirst(db.findAll("lines", "UserId", userId), "PublishTime");
        body.append(lines.isEmpty() ? "<li>暂无</li>" : "");
        for (JsonObject line : lines) {
            String label = route(HomeRoutes.withNames(db, line)) + " " + text(line, "Condition") + " " + text(line, "DepartTime");
            body.append("<li>").append(link(null, "toZX(" + userId + ",'ZX'," + Db.intOf(line, "Id", 0) + "," + q(name) + ")", label)).append("</li>");
        }
        return html(name, body.append("</ul>").toString());
    }

    // ---- text

    /** "origin → destination" of a goods or line (with its names filled in). */
    private static String route(JsonObject item) {
        return place(item, "Origin", "ProvinceName") + " → " + place(item, "Destination", "ProvinceName");
    }

    /** Province, city and county of the side (prefix); the province goes when the city repeats it. */
    private static String place(JsonObject row, String side, String provinceField) {
        String province = text(row, side + provinceField);
        String city = text(row, side + "CityName");
        return (city.equals(province) ? "" : province) + city + text(row, side + "CountyName");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px}th{text-align:left;color:#666;padding-right:12px}</style>"
                + "</head><body>" + body + "</body></html>";
    }

    private static String row(String label, String value) {
        return rowHtml(label, esc(value));
    }

    private static String rowHtml(String label, String html) {
        return "<tr><th>" + esc(label) + "</th><td>" + html + "</td></tr>";
    }

    /** A link that calls window.jslisten.CALL (CALL with its arguments already quoted). */
    private static String link(String id, String call, String label) {
        return "<a" + (id == null ? "" : " id=\"" + id + "\"") + " href=\"#\" onclick=\""
                + esc("window.jslisten." + call + ";return false;") + "\">" + esc(label) + "</a>";
    }

    private static String tel(String phone) {
        return phone.isEmpty() ? "" : "<a href=\"tel:" + esc(phone) + "\">" + esc(phone) + "</a>";
    }

    /** The text as a quoted JavaScript string. */
    private static String q(String text) {
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** The field as text, "" when missing (or the row is null). */
    private static String text(JsonObject row, String field) {
        String value = Db.str(row, field);
        return value == null ? "" : value.trim();
    }

    private static String or(String value, String def) {
        return value.isEmpty() ? def : value;
    }
}
