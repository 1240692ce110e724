package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/** 会员、会员卡（卡种与会员持卡）、活动公告、员工 */
class ApiMember {
    private final Api a;
    private final Store s;

    ApiMember(Api a) {
        this.a = a;
        this.s = a.s;
    }

    private JSONObject own(String table, String id, String shopId, String what) throws Fail {
        JSONObject r = a.get(table, id, what);
        if (!shopId.equals(r.getString("shop_id"))) throw new Fail(what + "不存在");
        return r;
    }

    private static JSONObject wrap(JSONArray list) {
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        return d;
    }

    void register() {
        // ---------- 会员 ----------
        a.on("/mall/Userinfo/index", r -> {
            String state = r.str("isDeleted");     // 1 正常，2 黑名单
            String month = r.str("birthday");      // 生日月份
            String key = r.str("search");
            String sex = r.str("sex");
            JSONArray list = new JSONArray();
            for (Object o : s.where("users", "shop_id", a.shopId(r))) {
                JSONObject u = (JSONObject) o;
                if ("1".equals(state) && u.getIntValue("is_deleted") != 0) continue;
                if ("2".equals(state) && u.getIntValue("is_deleted") != 1) continue;
                if (sex != null && !sex.equals(u.getString("sex"))) continue;
                if (key != null && !u.getString("name").contains(key) && !u.getString("mobile").contains(key)) continue;
                String bir = u.getString("birthday");
                if (month != null && (bir == null || bir.length() < 6 || Integer.parseInt(bir.substring(4, 6)) != ApiCourse.num(month))) continue;
                list.add(user(u));
            }
            return ok(wrap(list));
        });

        YogaServer.Handler info = r -> ok(user(own("users", r.need("userId"), a.shopId(r), "会员")));
        a.on("/mall/Userinfo/getUserInfo", info);
        a.on("/mall/userInfo/appGetUserInfoDetail", info);

        a.on("/mall/userInfo/appAddUserInfo", r -> {
            String shopId = a.shopId(r);
            JSONObject u = new JSONObject(true);
            u.put("shop_id", Integer.valueOf(shopId));
            u.put("head_pic", "");
            u.put("is_deleted", 0);
            u.put("create_time", ApiCourse.now());
            userForm(u, r, shopId);
            s.insert("users", u);
            return ok(u.getString("id"), "添加成功");
        });

        a.on("/mall/userInfo/appEditUserInfo", r -> {
            String shopId = a.shopId(r);
            JSONObject u = own("users", r.need("userId"), shopId, "会员");
            userForm(u, r, shopId);
            return ok(u.getString("id"), "修改成功");
        });

        a.on("/mall/Userinfo/del", r -> {
            JSONObject u = own("users", r.need("userId"), a.shopId(r), "会员");
            int status = ApiCourse.num(r.need("status"));
            u.put("is_deleted", status == 1 ? 1 : 0);
            return ok(u.getString("id"), status == 1 ? "已拉黑" : "已恢复");
        });

        a.on("/mall/Userinfo/getUserInfoCard", r -> {
            JSONObject u = own("users", r.need("userId"), a.shopId(r), "会员");
            JSONArray list = new JSONArray();
            for (Object o : s.where("memberships", "user_id", u.get("id"))) list.add(membership((JSONObject) o));
            return ok(list);
        });

        // ---------- 卡种 ----------
        a.on("/mall/card/cardIndex", r -> {
            JSONArray term = new JSONArray(), number = new JSONArray(), points = new JSONArray();
            for (Object o : s.where("cards", "shop_id", a.shopId(r))) {
                JSONObject c = (JSONObject) o;
                int type = c.getIntValue("category_id");
                (type == 1 ? term : type == 2 ? number : points).add(card(c));
            }
            JSONObject d = new JSONObject(true);
            d.put("termCardList", term);
            d.put("numberCardList", number);
            d.put("pointsCardList", points);
            return ok(d);
        });

        a.on("/mall/card/getCardList", r -> {
            JSONObject c = own("cards", r.need("id"), a.shopId(r), "会员卡");
            JSONObject d = new JSONObject(true);
            d.put("card", card(c));
            JSONArray groups = new JSONArray();
            for (Object sid : c.getJSONArray("use_shop_ids")) {
                JSONArray lessons = new JSONArray();
                for (Object lid : c.getJSONArray("lesson_ids")) {
                    JSONObject l = s.byId("lessons", lid);
                    if (l == null || !String.valueOf(sid).equals(l.getString("shop_id"))) continue;
                    JSONObject o = new JSONObject(true);
                    o.put("lessonId", l.get("id"));
                    o.put("lessonName", l.get("name"));
                    int times = c.getJSONObject("lesson_times") != null ? c.getJSONObject("lesson_times").getIntValue(l.getString("id"))
                            : c.getIntValue("category_id") == 1 ? 0 : c.getIntValue("has_time");
                    o.put("lessonHasTime", times);
                    o.put("lessonTimeText", times == 0 ? "不限次数" : "剩余" + times + (c.getIntValue("category_id") == 3 ? "点" : "次"));
                    lessons.add(o);
                }
                JSONObject g = new JSONObject(true);
                g.put("shopName", name(s.byId("shops", sid)));
                g.put("cardLesson", lessons);
                groups.add(g);
            }
            d.put("lessonArr", groups);
            return ok(d);
        });

        // is_deleted：0 上架，1 下架，2 删除
        a.on("/mall/card/del", r -> {
            JSONObject c = own("cards", r.need("id"), a.shopId(r), "会员卡");
            int v = ApiCourse.num(r.need("is_deleted"));
            if (v == 2) {
                s.delete("cards", c.get("id"));
                return ok(c.getString("id"), "删除成功");
            }
            c.put("is_deleted", v == 1 ? 1 : 0);
            return ok(c.getString("id"), v == 1 ? "下架成功" : "上架成功");
        });

        // status：2 推荐，0 不推荐
        a.on("/mall/card/saveStatus", r -> {
            JSONObject c = own("cards", r.need("id"), a.shopId(r), "会员卡");
            int v = ApiCourse.num(r.need("status"));
            c.put("status", v == 2 ? 2 : 0);
            return ok(c.getString("id"), v == 2 ? "推荐成功" : "已取消推荐");
        });

        // ---------- 活动公告 ----------
        a.on("/mall/Activity_notice/getActivityNoticeList", r -> {
            JSONArray all = s.where("notices", "shop_id", a.shopId(r));
            all.sort((x, y) -> ((JSONObject) y).getIntValue("id") - ((JSONObject) x).getIntValue("id"));
            int page = Math.max(1, ApiCourse.num(r.str("page", "1")));
            int size = Math.max(1, ApiCourse.num(r.str("size", "20")));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
                list.add(pick(all.getJSONObject(i), "id", "title", "start_time", "end_time", "introduce", "content"));
            }
            return ok(list);
        });

        a.on("/mall/Activity_notice/addActivityNotice", r -> {
            JSONObject n = new JSONObject(true);
            n.put("shop_id", Integer.valueOf(a.shopId(r)));
            notice(n, r);
            s.insert("notices", n);
            return ok(n.getString("id"), "发布成功");
        });

        a.on("/mall/Activity_notice/updateActivityNoticeInfo", r -> {
            JSONObject n = own("notices", r.need("id"), a.shopId(r), "活动");
            notice(n, r);
            return ok(n.getString("id"), "修改成功");
        });

        a.on("/mall/Activity_notice/delBatchActivityNotice", r -> {
            String shopId = a.shopId(r);
            JSONArray ids = ApiStudio.ids(r.need("idStr"));
            for (Object id : ids) own("notices", String.valueOf(id), shopId, "活动");
            for (Object id : ids) s.delete("notices", id);
            return ok(r.need("idStr"), "删除成功");
        });

        // ---------- 员工 ----------
        a.on("/mall/Manage/index", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.where("staff", "shop_id", a.shopId(r))) list.add(staff((JSONObject) o));
            return ok(wrap(list));
        });

        a.on("/mall/Manage/del", r -> {
            JSONObject w = own("staff", r.need("id"), a.shopId(r), "员工");
            s.delete("staff", w.get("id"));
            return ok(w.getString("id"), "删除成功");
        });

        a.on("/mall/manage/appGetAdminUserDetail", r -> ok(staff(own("staff", r.need("adminId"), a.shopId(r), "员工"))));

        a.on("/mall/manage/appAddAdminUser", r -> {
            String shopId = a.shopId(r);
            JSONObject w = new JSONObject(true);
            w.put("shop_id", Integer.valueOf(shopId));
            w.put("image", "");
            staffForm(w, r, shopId);
            s.insert("staff", w);
            return ok(w.getString("id"), "添加成功");
        });

        a.on("/mall/manage/appEditAdminUser", r -> {
            String shopId = a.shopId(r);
            JSONObject w = own("staff", r.need("adminId"), shopId, "员工");
            staffForm(w, r, shopId);
            return ok(w.getString("id"), "修改成功");
        });
    }

    JSONObject user(JSONObject u) {
        JSONObject o = pick(u, "id", "user_id=id", "shop_id", "name", "mobile", "sex", "head_pic", "id_card",
                "birthday", "province", "city", "area", "address", "mailbox", "remarks", "is_deleted");
        o.put("shop_name", name(s.byId("shops", u.get("shop_id"))));
        return o;
    }

    private void userForm(JSONObject u, Req r, String shopId) throws Fail {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        for (Object o : s.where("users", "shop_id", shopId)) {
            JSONObject other = (JSONObject) o;
            if (mobile.equals(other.getString("mobile")) && !other.getString("id").equals(u.getString("id"))) throw new Fail("该手机号已是本店会员");
        }
        u.put("name", r.need("name"));
        u.put("mobile", mobile);
        u.put("sex", ApiCourse.num(r.str("sex", "2")));
        for (String k : new String[]{"birthday", "province", "city", "area", "address", "mailbox", "remarks"}) u.put(k, r.str(k, "").trim());
        u.put("id_card", r.str("idCard", "").trim());
        if (r.files.containsKey("image")) u.put("head_pic", r.files.get("image"));
    }

    /** 会员持有的一张卡 */
    JSONObject membership(JSONObject m) {
        JSONObject card = s.byId("cards", m.get("card_id"));
        JSONObject o = pick(m, "id", "card_id", "user_id", "valid_time", "expire_time", "status");
        o.put("name", name(card));
        o.put("price", card == null ? "" : card.getString("price"));
        o.put("category_id", card == null ? 0 : card.getIntValue("category_id"));
        o.put("use_shop_list", shopNames(card));
        o.put("is_expire", m.getLongValue("expire_time") < ApiCourse.now() ? 1 : 0);
        return o;
    }

    String shopNames(JSONObject card) {
        StringBuilder b = new StringBuilder();
        if (card != null) {
            for (Object id : card.getJSONArray("use_shop_ids")) b.append(b.length() > 0 ? "、" : "").append(name(s.byId("shops", id)));
        }
        return b.toString();
    }

    JSONObject card(JSONObject c) {
        JSONObject o = pick(c, "id", "name", "category_id", "price", "has_term", "has_time", "content",
                "shop_card_image_url", "status", "is_deleted", "description");
        o.put("is_chain", c.getIntValue("is_chain"));
        o.put("use_shop_list", shopNames(c));
        return o;
    }

    private static void notice(JSONObject n, Req r) throws Fail {
        long start = Long.parseLong(r.need("startTime").trim());
        long end = Long.parseLong(r.need("endTime").trim());
        if (end < start) throw new Fail("结束时间不能早于开始时间");
        n.put("title", r.need("title"));
        n.put("start_time", start);
        n.put("end_time", end);
        n.put("introduce", r.str("introduce", ""));
        n.put("content", r.str("content", ""));
    }

    static JSONObject staff(JSONObject w) {
        return pick(w, "id", "nickname", "mobile", "sex", "image", "remarks");
    }

    private void staffForm(JSONObject w, Req r, String shopId) throws Fail {
        String mobile = r.need("mobile");
        for (Object o : s.where("staff", "shop_id", shopId)) {
            JSONObject other = (JSONObject) o;
            if (mobile.equals(other.getString("mobile")) && !other.getString("id").equals(w.getString("id"))) throw new Fail("该手机号已是员工");
        }
        w.put("nickname", r.need("nickname"));
        w.put("mobile", mobile);
        w.put("sex", ApiCourse.num(r.str("sex", "2")));
        w.put("remarks", r.str("remarks", "").trim());
        if (r.files.containsKey("image")) w.put("image", r.files.get("image"));
    }
}
