/*
 * Registers request handlers on the shared Api for card types, opening membership cards, card
 * operations, class booking history and body-test files. Each handler gets the shop from the
 * request, loads rows from the Store, checks that they belong to that shop and are in the right
 * state, then answers through ok or throws Fail with a message. Card types keep per-lesson limits,
 * which lessons flattens from several JSON shapes and setLessons stores. Memberships are made from
 * a card type, then moved between status 0, 1 and 3 by the leave handler. Booking history is
 * sorted by its start string, newest first, and sent ten rows a page.
 */
package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.util.Calendar;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 卡种的新建与课程限制、给会员开卡、会员卡操作（冻结/请假/充值/延期/删除）、会员上课记录和体测档案。
 * 卡种 category_id：1 期限卡，2 次卡，3 储值卡；lesson_times 是每门课可用次数（0 不限）。
 * 会员卡 status：0 正常，1 冻结，3 请假（只有 0 能约课）。
 */
class ApiCard {
    private final Api a;
    private final Store s;

    ApiCard(Api a) {
        this.a = a;
        this.s = a.s;
    }

    static final String[] TYPES = {"", "期限卡", "次卡", "储值卡"};

    /** 门店所在连锁的全部门店 id（管理员能切换到的） */
    JSONArray chain(String shopId) {
        for (Object o : s.table("admins")) {
            JSONArray ids = ((JSONObject) o).getJSONArray("shop_ids");
            if (ids.contains(Integer.valueOf(shopId))) return ids;
        }
        JSONArray one = new JSONArray();
        one.add(Integer.valueOf(shopId));
        return one;
    }

    /** 卡种的课程限制：数组 [{lesson_id,has_time}]、按门店分组的 {门店id:[…]} 或 [{chainShopId,lesson:[{lessonId,hasTime}]}] 都认 */
    static void lessons(Object v, JSONObject out) {
        if (v instanceof JSONArray) {
            for (Object o : (JSONArray) v) lessons(o, out);
        } else if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            String id = o.containsKey("lesson_id") ? o.getString("lesson_id") : o.getString("lessonId");
            if (id != null) {
                String t = o.containsKey("has_time") ? o.getString("has_time") : o.getString("hasTime");
                out.put(id, ApiCourse.num(t));
                return;
            }
            for (Object x : o.values()) lessons(x, out);
        }
    }

    /** 写入课程限制：lesson_ids、lesson_times、use_shop_ids */
    void setLessons(JSONObject card, String json, String shopId) throws Fail {
        JSONObject times = new JSONObject(true);
        try {
            lessons(JSON.parse(json), times);
        } catch (RuntimeException e) {
            throw new Fail("课程限制格式错误");
        }
        if (times.isEmpty()) throw new Fail("请选择卡限制");
        JSONArray ids = new JSONArray(), shops = new JSONArray();
        shops.add(Integer.valueOf(shopId));
        for (String id : times.keySet()) {
            JSONObject l = a.get("lessons", id, "课程");
            ids.add(l.getIntValue("id"));
            if (!shops.contains(l.getIntValue("shop_id"))) shops.add(l.getIntValue("shop_id"));
        }
        card.put("lesson_ids", ids);
        card.put("lesson_times", times);
        card.put("use_shop_ids", shops);
    }

    int times(JSONObject card, Object lessonId) {
        JSONObject t = card.getJSONObject("lesson_times");
        return t == null ? (card.getIntValue("category_id") == 1 ? 0 : card.getIntValue("has_time")) : t.getIntValue(String.valueOf(lessonId));
    }

    JSONObject membership(Req r) throws Fail {
        String shopId = a.shopId(r);
        String id = r.any("membershipId", "cardId");
        if (id == null) throw new Fail("缺少参数membershipId");
        JSONObject m = a.get("memberships", id, "会员卡");
        if (r.str("userId") != null && !r.str("userId").equals(m.getString("user_id"))) throw new Fail("会员卡不属于该会员");
        if (!shopId.equals(m.getString("shop_id"))) throw new Fail("会员卡不存在");
        return m;
    }

    void register() {
        // ---------- 卡种 ----------
        a.on("/mall/card/addPage", r -> {
            String shopId = a.shopId(r);
            JSONObject d = new JSONObject(true);
            JSONArray cats = new JSONArray();
            for (int i = 1; i < TYPES.length; i++) {
                JSONObject c = new JSONObject(true);
                c.put("id", i);
                c.put("name", TYPES[i]);
                cats.add(c);
            }
            d.put("cardCategory", cats);
            d.put("chainShopList", shopLessons(shopId, null));
            return ok(d);
        });

        a.on("/mall/card/add", r -> {
            String shopId = a.shopId(r);
            int type = ApiCourse.num(r.need("categoryId"));
            if (type < 1 || type > 3) throw new Fail("请选择卡类型");
            JSONObject c = new JSONObject(true);
            c.put("shop_id", Integer.valueOf(shopId));
            c.put("name", r.need("name"));
            c.put("category_id", type);
            c.put("description", r.str("description", ""));
            c.put("content", r.str("content", r.str("description", "")));
            c.put("price", r.need("price").trim());
            c.put("has_term", ApiCourse.num(r.need("hasTerm")));
            c.put("has_time", type == 1 ? 0 : ApiCourse.num(r.str("hasTime", "0")));
            if (type != 1 && c.getIntValue("has_time") <= 0) throw new Fail(type == 2 ? "请输入次数" : "请输入点数");
            c.put("is_chain", ApiCourse.num(r.str("isChain", "0")));
            c.put("status", 0);
            c.put("is_deleted", 0);
            setLessons(c, r.need("cardLesson"), shopId);
            c.put("shop_card_image_url", r.files.containsKey("image") ? r.files.get("image") : s.base() + "/img/card_default.png");
            s.insert("cards", c);
            return ok(c.getString("id"), "创建成功");
        });

        a.on("/mall/card/editShopCardImages", r -> {
            JSONObject c = card(r);
            if (!r.files.containsKey("image")) throw new Fail("请选择图片");
            c.put("shop_card_image_url", r.files.get("image"));
            return ok(c.getString("id"), "修改成功");
        });

        a.on("/mall/card/cardLessonData", r -> ok(shopLessons(a.shopId(r), card(r))));

        a.on("/mall/card/editCardLesson", r -> {
            JSONObject c = card(r);
            setLessons(c, r.need("cardLesson"), a.shopId(r));
            if (r.str("isChain") != null) c.put("is_chain", ApiCourse.num(r.str("isChain")));
            return ok(c.getString("id"), "修改成功");
        });

        // ---------- 开卡 ----------
        a.on("/mall/membership/addMembershipPage", r -> {
            String shopId = a.shopId(r);
            JSONObject u = a.get("users", r.need("userId"), "会员");
            JSONObject d = new JSONObject(true);
            d.put("userInfo", pick(u, "id", "name", "mobile"));
            d.put("payway", JSON.parseArray("[{\"id\":1,\"pay_way\":\"现金\"},{\"id\":2,\"pay_way\":\"微信\"},{\"id\":3,\"pay_way\":\"支付宝\"},{\"id\":4,\"pay_way\":\"刷卡\"}]"));
            JSONObject groups = new JSONObject(true);
            String[][] keys = {{"chain", "连锁卡"}, {"number", "次卡"}, {"points", "储值卡"}, {"term", "期限卡"}};
            for (String[] k : keys) {
                JSONObject g = new JSONObject(true);
                g.put("name", k[1]);
                g.put("list", new JSONArray());
                groups.put(k[0], g);
            }
            long now = ApiCourse.now();
            for (Object o : s.table("cards")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("is_deleted") != 0 || !c.getJSONArray("use_shop_ids").contains(Integer.valueOf(shopId))) continue;
                JSONObject x = pick(c, "id", "name", "category_id", "has_time", "price");
                x.put("start_time", String.valueOf(now));
                x.put("end_time", String.valueOf(months(now, c.getIntValue("has_term"))));
                String g = c.getIntValue("is_chain") == 1 ? "chain" : new String[]{"", "term", "number", "points"}[c.getIntValue("category_id")];
                groups.getJSONObject(g).getJSONArray("list").add(x);
            }
            d.put("cardList", groups);
            return ok(d);
        });

        a.on("/mall/membership/addMembership", r -> {
            String shopId = r.need("shop_id");
            if (s.byId("shops", shopId) == null) throw new Fail("门店不存在");
            JSONObject u = a.get("users", r.need("uid"), "会员");
            JSONObject c = a.get("cards", r.need("card_id"), "会员卡");
            if (c.getIntValue("is_deleted") != 0) throw new Fail("该卡已下架");
            long start = ApiCourse.num(r.str("start_time", String.valueOf(ApiCourse.now())));
            long end = Long.parseLong(r.need("expire_time").trim());
            if (end <= start) throw new Fail("到期时间须晚于开始时间");
            JSONObject m = new JSONObject(true);
            m.put("shop_id", Integer.valueOf(shopId));
            m.put("user_id", u.getIntValue("id"));
            m.put("card_id", c.getIntValue("id"));
            m.put("valid_time", c.getIntValue("category_id") == 1 ? 0 : ApiCourse.num(r.str("valid_time", c.getString("has_time"))));
            m.put("start_time", start);
            m.put("expire_time", end);
            m.put("status", 0);
            m.put("pay", r.str("pay", c.getString("price")).trim());
            m.put("payway", ApiCourse.num(r.str("payway", "1")));
            m.put("admin_id", r.str("admin_id", ""));
            m.put("create_time", ApiCourse.now());
            s.insert("memberships", m);
            return ok(m.getString("id"), "开卡成功");
        });

        // ---------- 会员卡操作 ----------
        a.on("/mall/userinfo/getUserMembershipDetail", r -> {
            JSONObject m = membership(r);
            JSONObject c = s.byId("cards", m.get("card_id"));
            JSONObject d = new JSONObject(true);
            JSONObject md = pick(m, "id", "valid_time", "expire_time", "is_freeze=status", "start_time", "leave_days");
            md.put("card_category_id", c == null ? 0 : c.getIntValue("category_id"));
            md.put("card_name", name(c));
            md.put("price", c == null ? "" : c.getString("price"));
            md.put("use_shop_list", new ApiMember(a).shopNames(c));
            d.put("membershipDetail", md);
            JSONArray groups = new JSONArray();
            if (c != null) {
                for (Object sid : c.getJSONArray("use_shop_ids")) {
                    JSONArray ls = new JSONArray();
                    for (Object lid : c.getJSONArray("lesson_ids")) {
                        JSONObject l = s.byId("lessons", lid);
                        if (l == null || !String.valueOf(sid).equals(l.getString("shop_id"))) continue;
                        JSONObject o = new JSONObject(true);
                        o.put("lessonId", l.get("id"));
                        o.put("lessonName", l.get("name"));
                        int t = times(c, lid);
                        o.put("lessonTimeText", t == 0 ? "不限次数" : t + (c.getIntValue("category_id") == 3 ? "点" : "次"));
                        ls.add(o);
                    }
                    JSONObject g = new JSONObject(true);
                    g.put("shopName", name(s.byId("shops", sid)));
                    g.put("membershipLesson", ls);
                    groups.add(g);
                }
            }
            d.put("membershipLessonArr", groups);
            return ok(d);
        });

        // type：1 冻结，2 解冻，3 请假（dayNumber 天，到期顺延），4 销假
        a.on("/mall/Membership/membershipCardLeave", r -> {
            JSONObject m = membership(r);
            int type = ApiCourse.num(r.need("type"));
            int st = m.getIntValue("status");
            String msg;
            if (type == 1) {
                if (st != 0) throw new Fail(st == 1 ? "该卡已冻结" : "请假中的卡不能冻结");
                m.put("status", 1);
                msg = "冻结成功";
            } else if (type == 2) {
                if (st != 1) throw new Fail("该卡未冻结");
                m.put("status", 0);
                msg = "解冻成功";
            } else if (type == 3) {
                if (st != 0) throw new Fail(st == 1 ? "冻结中的卡不能请假" : "该卡已在请假中");
                int days = ApiCourse.num(r.need("dayNumber"));
                if (days <= 0) throw new Fail("请输入请假天数");
                m.put("status", 3);
                m.put("leave_days", days);
                m.put("leave_reason", r.str("reason", ""));
                m.put("expire_time", m.getLongValue("expire_time") + days * 86400L);
                msg = "请假成功";
            } else if (type == 4) {
                if (st != 3) throw new Fail("该卡未请假");
                m.put("status", 0);
                m.put("leave_days", 0);
                msg = "销假成功";
            } else {
                throw new Fail("操作类型错误");
            }
            return ok(m.getString("id"), msg);
        });

        a.on("/mall/membership/membershipRecharge", r -> {
            JSONObject m = membership(r);
            int n = ApiCourse.num(r.need("points"));
            if (n == 0) throw new Fail("请输入充值数量");
            if (m.getIntValue("valid_time") + n < 0) throw new Fail("余额不足");
            m.put("valid_time", m.getIntValue("valid_time") + n);
            JSONObject log = new JSONObject(true);
            log.put("membership_id", m.getIntValue("id"));
            log.put("points", n);
            log.put("reason", r.str("reason", ""));
            log.put("create_time", ApiCourse.now());
            s.insert("membership_logs", log);
            return ok(m.getString("id"), "充值成功");
        });

        a.on("/mall/Membership/membershipExtension", r -> {
            JSONObject m = membership(r);
            int days = ApiCourse.num(r.need("day"));
            if (days <= 0) throw new Fail("请选择延长天数");
            m.put("expire_time", Math.max(m.getLongValue("expire_time"), Store.dayStart(ApiCourse.now())) + days * 86400L);
            return ok(m.getString("id"), "延期成功");
        });

        a.on("/mall/userinfo/delUserCard", r -> {
            JSONObject m = membership(r);
            s.delete("memberships", m.get("id"));
            return ok(m.getString("id"), "删除成功");
        });

        // ---------- 会员上课记录 ----------
        a.on("/mall/Userinfo/getUserCourseAppointmentRecord", r -> {
            JSONObject u = user(r);
            JSONArray rows = new JSONArray();
            for (Object o : s.where("reservations", "user_id", u.get("id"))) {
                JSONObject b = (JSONObject) o;
                JSONObject c = s.byId("courses", b.get("course_id"));
                if (c != null) rows.add(record(b, c.getLongValue("start"), c.get("lesson_id"), c.get("tutor_id")));
            }
            return ok(pageOf(rows, r));
        });

        a.on("/mall/Userinfo/getUserPrivateCourseAppointmentRecord", r -> {
            JSONObject u = user(r);
            JSONArray rows = new JSONArray();
            for (Object o : s.where("private_reservations", "user_id", u.get("id"))) {
                JSONObject b = (JSONObject) o;
                JSONObject p = s.byId("private_courses", b.get("using_course_id"));
                if (p != null) rows.add(record(b, b.getLongValue("start_time"), p.get("lesson_id"), p.get("tutor_id")));
            }
            return ok(pageOf(rows, r));
        });

        // ---------- 体测档案 ----------
        a.on("/mall/user_file_api/detail", r -> {
            JSONObject u = user(r);
            JSONObject values = u.getJSONObject("body");
            JSONArray groups = new JSONArray();
            JSONObject byTitle = new JSONObject(true);
            for (Object o : s.table("body_items")) {
                JSONObject it = (JSONObject) o;
                JSONObject g = byTitle.getJSONObject(it.getString("group"));
                if (g == null) {
                    g = new JSONObject(true);
                    g.put("groupTitle", it.getString("group"));
                    g.put("item", new JSONArray());
                    byTitle.put(it.getString("group"), g);
                    groups.add(g);
                }
                JSONObject x = pick(it, "user_file_item_id=id", "title", "unit", "isCheck", "yesContent", "noContent", "orderContent");
                x.put("content", values == null || values.getString(it.getString("id")) == null ? "" : values.getString(it.getString("id")));
                g.getJSONArray("item").add(x);
            }
            JSONObject d = new JSONObject(true);
            d.put("userFile", groups);
            return ok(d);
        });

        a.on("/mall/user_file_api/add", r -> {
            JSONObject u = user(r);
            JSONObject in;
            try {
                in = JSON.parseObject(r.need("itemStr"));
            } catch (RuntimeException e) {
                throw new Fail("体测数据格式错误");
            }
            JSONObject values = u.getJSONObject("body");
            if (values == null) u.put("body", values = new JSONObject(true));
            for (String k : in.keySet()) {
                if (s.byId("body_items", k) == null) throw new Fail("体测项目不存在");
                values.put(k, in.getString(k));
            }
            return ok(u.getString("id"), "保存成功");
        });
    }

    private JSONObject user(Req r) throws Fail {
        JSONObject u = a.get("users", r.need("userId"), "会员");
        if (!a.shopId(r).equals(u.getString("shop_id"))) throw new Fail("会员不存在");
        return u;
    }

    private JSONObject card(Req r) throws Fail {
        String id = r.any("cardId", "id");
        if (id == null) throw new Fail("缺少参数cardId");
        JSONObject c = a.get("cards", id, "会员卡");
        if (!a.shopId(r).equals(c.getString("shop_id"))) throw new Fail("会员卡不存在");
        return c;
    }

    /** 连锁内各门店及其课程；给了卡种时标出卡内已选的课程和次数 */
    private JSONArray shopLessons(String shopId, JSONObject card) {
        JSONArray out = new JSONArray();
        for (Object sid : chain(shopId)) {
            JSONArray ls = new JSONArray();
            boolean any = false;
            for (Object o : s.where("lessons", "shop_id", sid)) {
                JSONObject l = (JSONObject) o;
                JSONObject x = pick(l, "id", "name", "time");
                boolean in = card != null && card.getJSONArray("lesson_ids").contains(l.getIntValue("id"));
                any |= in;
                x.put("checked", in ? 1 : 0);
                x.put("ischeck", in);
                String t = in ? String.valueOf(times(card, l.get("id"))) : "";
                x.put("hasTime", t);
                x.put("times", t);
                ls.add(x);
            }
            JSONObject g = pick(s.byId("shops", sid), "id", "name");
            g.put("is_check", any || card == null && String.valueOf(sid).equals(shopId) ? 1 : 0);
            g.put("is_show_all", card != null && card.getIntValue("is_chain") == 1 ? 1 : 0);
            g.put("lesson", ls);
            out.add(g);
        }
        return out;
    }

    private JSONObject record(JSONObject b, long start, Object lessonId, Object tutorId) {
        JSONObject l = s.byId("lessons", lessonId);
        JSONObject o = pick(b, "id", "payment_type", "status=sign_status");
        o.put("start", String.valueOf(start));
        o.put("lessonName", name(l));
        o.put("lessonImg", l == null ? "" : l.getString("image"));
        o.put("tutorName", name(s.byId("tutors", tutorId)));
        return o;
    }

    /** 按上课时间倒序分页（page 从 1 起，每页 10 条）；直接回数组 */
    private static JSONArray pageOf(JSONArray rows, Req r) {
        rows.sort((x, y) -> ((JSONObject) y).getString("start").compareTo(((JSONObject) x).getString("start")));
        int page = Math.max(1, ApiCourse.num(r.str("page", "1")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * 10; i < rows.size() && i < page * 10; i++) out.add(rows.get(i));
        return out;
    }

    static long months(long from, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from * 1000);
        c.add(Calendar.MONTH, n);
        return c.getTimeInMillis() / 1000;
    }
}
