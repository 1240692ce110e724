package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;

import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 直播：列表、新建、取推流地址、改状态（is_deleted：0 待开始，2 直播中，1 已结束）和开播记录。
 * 推流地址指向本服务的主机（App 在前面加 rtmp://），这里没有推流服务器。
 */
class ApiLive {
    private final Api a;
    private final Store s;

    ApiLive(Api a) {
        this.a = a;
        this.s = a.s;
    }

    void register() {
        a.on("/mall/Live/liveList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : ApiShop.newestFirst(s.where("lives", "shop_id", a.shopId(r)))) {
                JSONObject l = (JSONObject) o;
                JSONObject x = pick(l, "id", "title", "price", "time=start_time", "is_deleted", "liveImage=image");
                x.put("playUrl", s.base() + "/live/" + l.get("id") + ".html");
                list.add(x);
            }
            return ok(list);
        });

        a.on("/mall/Live/addLive", r -> {
            JSONObject l = new JSONObject(true);
            l.put("shop_id", Integer.valueOf(a.shopId(r)));
            l.put("title", r.need("title").trim());
            l.put("price", r.need("price").trim());
            l.put("start_time", Long.parseLong(r.need("time").trim()));
            int minutes = ApiCourse.num(r.need("hasTime"));
            if (minutes <= 0) throw new Fail("请选择直播时长");
            l.put("has_time", minutes);
            l.put("crowd", r.str("crowd", ""));
            l.put("introduce", r.str("introduce", ""));
            l.put("type", ApiCourse.num(r.str("type", "2")));
            if (!r.files.containsKey("image")) throw new Fail("请选择直播封面图");
            l.put("image", r.files.get("image"));
            l.put("is_deleted", 0);
            s.insert("lives", l);
            return ok(l.getString("id"), "创建成功");
        });

        a.on("/mall/Live/createLiveUrl", r -> {
            JSONObject l = a.get("lives", r.need("id"), "直播");
            if (l.getIntValue("is_deleted") == 1) throw new Fail("直播已结束");
            l.put("push_url", s.base().replaceFirst("^[a-z]+://", "") + "/live/" + l.get("id"));
            JSONObject d = new JSONObject(true);
            d.put("pushUrl", l.getString("push_url"));
            return ok(d);
        });

        // status 2 开播，1 结束
        a.on("/mall/Live/delLive", r -> {
            JSONObject l = a.get("lives", r.need("id"), "直播");
            if (!a.shopId(r).equals(l.getString("shop_id"))) throw new Fail("直播不存在");
            int status = ApiCourse.num(r.need("status"));
            if (status != 1 && status != 2) throw new Fail("状态错误");
            l.put("is_deleted", status);
            return ok(l.getString("id"), status == 1 ? "直播已结束" : "直播已开始");
        });

        a.on("/mall/Live/liveAdminUser", r -> {
            JSONObject l = a.get("lives", r.need("liveId"), "直播");
            l.put("admin_user_id", ApiCourse.num(r.need("adminUserId")));
            l.put("live_time", Long.parseLong(r.need("time").trim()));
            return ok(l.getString("id"), "记录成功");
        });
    }
}
