// Part of the stand-in for the app's backend (not available here): the feedback endpoints.
package com.solranex.freightstation.server;

import com.google.gson.JsonObject;
import com.solranex.freightstation.server.StandInServer.Req;
import com.solranex.freightstation.server.StandInServer.Route;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static com.solranex.freightstation.server.StandInServer.fail;
import static com.solranex.freightstation.server.StandInServer.ok;
import static com.solranex.freightstation.server.StandInServer.okRows;

public class FeedbackRoutes {

    public static void register(Map<String, Route> routes, final Db db) {
        // The user's messages, oldest first, each with its reply when there is one; whatever node
        // and platform the call names.
        routes.put("GetFeedBack", new Route() {
            @Override
            public Object handle(Req req) {
                return okRows(db.findAll("feedbacks", "UserId", String.valueOf(req.intParam("UserId", 0))));
            }
        });
        routes.put("SaveFeedBack", new Route() {
            @Override
            public Object handle(Req req) {
                String content = req.param("Content");
                if (content == null || content.isEmpty()) {
                    return fail("请输入反馈内容");
                }
                JsonObject row = new JsonObject();
                row.addProperty("UserId", req.intParam("UserId", 0));
                row.addProperty("is_reply", false);
                row.addProperty("nvc_feedback_description", content);
                row.addProperty("nvc_submit_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                db.add("feedbacks", row);
                return ok(null, "提交成功");
            }
        });
    }
}
