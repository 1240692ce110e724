package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 营销活动：秒杀（is_ms 1）与拼团（is_ms 2），表 activities；购买/开团记录在 activity_orders。
 * stype：2 会员卡（goods_id 是卡种 id），3 课程（goods_id 是团课排课 id）；拼团 type：1 阶梯团，2 固定人数团。
 * is_sx：1 上架，2 下架。状态 data_flag 按时间算：1 未开始，2 活动中，5 已结束（下架也算已结束）。
 * 新建/修改的参数放在一个 JSON 里，作查询参数 data 传来。
 */
class ApiActivity {
    private final Api a;
    private final Store s;

    ApiActivity(Api a) {
        this.a = a;
        this.s = a.s;
    }

    int flag(JSONObject x) {
        long now = ApiCourse.now();
        if (x.getIntValue("is_sx") == 2 || x.getLongValue("end_time") < now) return 5;
        return x.getLongValue("start_time") > now ? 1 : 2;
    }

    /** 活动的公共字段，含商品（卡或课程）信息 */
    JSONObject row(JSONObject x) {
        JSONObject o = pick(x, "ms_group_goods_id=id", "id", "shop_id", "goods_id", "is_ms", "stype", "type", "pp_price", "money",
                "goods_stock", "sale_cnt", "start_time", "end_time", "is_sx", "is_deleted", "suc_pr_time", "virtual_buycnt", "rule", "flow");
        for (String k : new String[]{"suc_pr_time", "virtual_buycnt", "sale_cnt", "goods_stock", "type", "is_sx"}) o.put(k, x.getIntValue(k));
        o.put("goods_stock_sum", x.getIntValue("goods_stock") + x.getIntValue("sale_cnt"));
        // 列表按 5 筛已结束；行里的状态同 App：3 已结束，4 已失效（下架）
        int f = flag(x);
        o.put("data_flag", f != 5 ? f : x.getIntValue("is_sx") == 2 ? 4 : 3);
        if (x.getIntValue("stype") == 3) {
            JSONObject c = s.byId("courses", x.get("goods_id"));
            JSONObject l = c == null ? null : s.byId("lessons", c.get("lesson_id"));
            String tutor = c == null ? "" : name(s.byId("tutors", c.get("tutor_id")));
            o.put("goods_name", name(l));
            o.put("course_name", name(l));
            o.put("course_tutor_name", tutor);
            o.put("tutor_name", tutor);
            o.put("course_start_time", c == null ? 0 : c.getLongValue("start"));
            o.put("course_end_time", c == null ? 0 : c.getLongValue("end"));
        } else {
            JSONObject c = s.byId("cards", x.get("goods_id"));
            o.put("goods_name", name(c));
            o.put("card_id", x.get("goods_id"));
            o.put("card_name", name(c));
            o.put("category_id", c == null ? 0 : c.getIntValue("category_id"));
            o.put("has_time", c == null ? 0 : c.getIntValue("has_time"));
            o.put("has_term", c == null ? 0 : c.getIntValue("has_term"));
            o.put("tutor_name", "");
        }
        return o;
    }

    JSONObject activity(String id, int isMs) throws Fail {
        JSONObject x = a.get("activities", id, isMs == 1 ? "秒杀活动" : "拼团活动");
        if (x.getIntValue("is_deleted") == 1 || x.getIntValue("is_ms") != isMs) throw new Fail((isMs == 1 ? "秒杀活动" : "拼团活动") + "不存在");
        return x;
    }

    /** data 参数（JSON）或普通参数 */
    static JSONObject data(Req r) throws Fail {
        String d = r.str("data");
        if (d == null) {
            JSONObject o = new JSONObject(true);
            for (String k : r.params.keySet()) o.put(k, r.str(k));
            return o;
        }
        try {
            return JSON.parseObject(d);
        } catch (RuntimeException e) {
            throw new Fail("参数格式错误");
        }
    }

    /** 新建与修改：校验并写入 */
    void fill(JSONObject x, JSONObject d) throws Fail {
        int isMs = ApiCourse.num(d.getString("is_ms"));
        if (isMs != 1 && isMs != 2) throw new Fail("活动类型错误");
        String shopId = d.getString("shop_id");
        if (shopId == null || s.byId("shops", shopId) == null) throw new Fail("门店不存在");
        int stype = ApiCourse.num(d.getString("stype"));
        String goods = d.getString("goods_id");
        if (goods == null || goods.trim().isEmpty()) throw new Fail("请选择商品");
        if (stype == 3) {
            JSONObject c = a.get("courses", goods.trim(), "课程");
            if (!shopId.equals(c.getString("shop_id"))) throw new Fail("课程不存在");
        } else {
            JSONObject c = a.get("cards", goods.trim(), "会员卡");
            if (!shopId.equals(c.getString("shop_id"))) throw new Fail("会员卡不存在");
            stype = 2;
        }
        long start = Long.parseLong(need(d, "start_time")), end = Long.parseLong(need(d, "end_time"));
        if (start > 100000000000L) start /= 1000;
        if (end > 100000000000L) end /= 1000;
        if (end <= start) throw new Fail("结束时间须晚于开始时间");
        double price = Double.parseDouble(need(d, "pp_price"));
        if (price <= 0) throw new Fail("活动价必须大于零");
        int stock = ApiCourse.num(need(d, "goods_stock"));
        if (stock < 1) throw new Fail("库存不能小于1");
        x.put("shop_id", Integer.valueOf(shopId));
        x.put("is_ms", isMs);
        x.put("goods_id", Integer.valueOf(goods.trim()));
        x.put("stype", stype);
        x.put("pp_price", need(d, "pp_price").trim());
        x.put("money", d.getString("money") == null ? "" : d.getString("money").trim());
        x.put("goods_stock", stock);
        x.put("start_time", start);
        x.put("end_time", end);
        x.put("is_deleted", 0);
        if (isMs == 2) {
            int type = ApiCourse.num(d.getString("type"));
            x.put("type", type == 1 ? 1 : 2);
            x.put("suc_pr_time", ApiCourse.num(d.getString("suc_pr_time")));
            JSONArray gd = new JSONArray(), jt = new JSONArray();
            JSONObject auto = new JSONObject();
            collect(d.get("typedatagd"), gd, auto);
            collect(d.get("typedatajt"), jt, auto);
            for (Object o : gd) {
                JSONObject g = (JSONObject) o;
                if (!g.containsKey("gd_number")) g.put("gd_number", ApiCourse.num(g.containsKey("min_number") ? g.getString("min_number") : g.getString("max_number")));
            }
            // 阶梯档位 is_mr 2；另一项 is_mr 1 记预设金额和一键成团（App 按 is_mr 2 显示档位）
            for (Object o : jt) {
                JSONObject j = (JSONObject) o;
                j.put("is_mr", 2);
                j.put("deposit", auto.getString("deposit") == null ? "" : auto.getString("deposit"));
                j.put("is_autosuff", auto.getIntValue("is_autosuff"));
            }
            if (!jt.isEmpty()) {
                JSONObject set = new JSONObject(true);
                set.put("is_mr", 1);
                set.put("deposit", auto.getString("deposit") == null ? "" : auto.getString("deposit"));
                set.put("is_autosuff", auto.getIntValue("is_autosuff"));
                jt.add(set);
            }
            if (x.getIntValue("type") == 2 && gd.isEmpty()) throw new Fail("请设置成团人数");
            if (x.getIntValue("type") == 1 && jt.isEmpty()) throw new Fail("请设置阶梯价格");
            x.put("gd", gd);
            x.put("jt", jt);
        } else {
            x.put("type", 0);
        }
    }

    /** 从拼团设置里收集带价格的档位；deposit/is_autosuff 记在 auto 里 */
    static void collect(Object v, JSONArray out, JSONObject auto) {
        if (v instanceof String) {
            String t = ((String) v).trim();
            if (t.startsWith("[") || t.startsWith("{")) collect(JSON.parse(t), out, auto);
        } else if (v instanceof JSONArray) {
            for (Object o : (JSONArray) v) collect(o, out, auto);
        } else if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            if (o.containsKey("deposit")) auto.put("deposit", o.getString("deposit"));
            if (o.containsKey("is_autosuff")) auto.put("is_autosuff", ApiCourse.num(o.getString("is_autosuff")));
            if (o.containsKey("price")) {
                JSONObject g = new JSONObject(true);
                for (String k : o.keySet()) g.put(k, k.endsWith("number") ? ApiCourse.num(o.getString(k)) : o.get(k));
                if (g.containsKey("is_autosuff")) g.put("is_autosuff", ApiCourse.num(o.getString("is_autosuff")));
                out.add(g);
            }
        }
    }

    static String need(JSONObject d, String k) throws Fail {
        String v = d.getString(k);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数" + k);
        return v.trim();
    }

    JSONArray list(String shopId, int isMs, String status, Req r) {
        JSONArray all = new JSONArray();
        for (Object o : s.where("activities", "shop_id", shopId)) {
            JSONObject x = (JSONObject) o;
            if (x.getIntValue("is_deleted") == 1 || x.getIntValue("is_ms") != isMs) continue;
            if (status != null && flag(x) != ApiCourse.num(status)) continue;
            all.add(row(x));
        }
        ApiShop.newestFirst(all);
        return ApiShop.page(all, r).getJSONArray("list");
    }

    void register() {
        // 可做活动的商品：上架的会员卡和未开始的团课
        a.on("/mall/Shop/activityGoods", r -> {
            String shopId = a.shopId(r);
            JSONObject d = new JSONObject(true);
            d.put("type", JSON.parseArray("[{\"type\":\"2\",\"name\":\"会员卡\"},{\"type\":\"3\",\"name\":\"课程\"}]"));
            JSONArray term = new JSONArray(), number = new JSONArray(), points = new JSONArray();
            for (Object o : s.where("cards", "shop_id", shopId)) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("is_deleted") != 0) continue;
                int t = c.getIntValue("category_id");
                (t == 1 ? term : t == 2 ? number : points).add(pick(c, "id", "name", "price", "category_id", "has_time", "has_term"));
            }
            JSONObject cards = new JSONObject(true);
            cards.put("termCardList", term);
            cards.put("numberCardList", number);
            cards.put("pointsCardList", points);
            d.put("cardList", cards);
            JSONArray courses = new JSONArray();
            for (Object o : s.where("courses", "shop_id", shopId)) {
                JSONObject c = (JSONObject) o;
                if (c.getLongValue("start") < ApiCourse.now() || c.getIntValue("is_market") == 1) continue;
                JSONObject x = pick(c, "id", "start_time=start", "end_time=end", "number", "price");
                x.put("name", name(s.byId("lessons", c.get("lesson_id"))));
                x.put("tutor_name", name(s.byId("tutors", c.get("tutor_id"))));
                x.put("course_type", "team");
                courses.add(x);
            }
            courses.sort((x, y) -> Long.compare(((JSONObject) x).getLongValue("start_time"), ((JSONObject) y).getLongValue("start_time")));
            d.put("courseList", courses);
            return ok(d);
        });

        a.on("/api/Miaoshaapp/getAddPtDetail", r -> {
            JSONObject d = data(r);
            JSONObject x = new JSONObject(true);
            fill(x, d);
            x.put("is_sx", 1);
            x.put("sale_cnt", 0);
            x.put("create_time", ApiCourse.now());
            s.insert("activities", x);
            return ok(x.getString("id"), "新建活动成功");
        });

        a.on("/api/Miaoshaapp/getEditPtDetail", r -> {
            JSONObject d = data(r);
            String id = d.getString("ms_group_goods_id");
            if (id == null) throw new Fail("缺少参数ms_group_goods_id");
            JSONObject x = activity(id, ApiCourse.num(d.getString("is_ms")));
            JSONObject copy = (JSONObject) x.clone();
            fill(copy, d);
            if (!copy.getString("shop_id").equals(x.getString("shop_id"))) throw new Fail("活动不存在");
            // 修改时传来的 goods_stock 是总名额（App 回传 goods_stock_sum），存的是剩余
            copy.put("goods_stock", Math.max(0, copy.getIntValue("goods_stock") - x.getIntValue("sale_cnt")));
            x.putAll(copy);
            return ok(x.getString("id"), "修改成功");
        });

        a.on("/api/Miaoshaapp/sxGroupGoods", r -> {
            JSONObject x = a.get("activities", r.need("ms_group_goods_id"), "活动");
            int v = ApiCourse.num(r.need("is_sx"));
            if (v != 1 && v != 2) throw new Fail("参数is_sx错误");
            x.put("is_sx", v);
            return ok(x.getString("id"), v == 1 ? "上架成功" : "下架成功");
        });

        a.on("/api/Miaoshaapp/delGroupGoods", r -> {
            JSONObject x = a.get("activities", r.need("ms_group_goods_id"), "活动");
            if (x.getIntValue("is_deleted") == 1) throw new Fail("活动不存在");
            if (flag(x) == 2) throw new Fail("活动进行中，请先下架");
            x.put("is_deleted", 1);
            return ok(x.getString("id"), "删除成功");
        });

        // ---------- 秒杀 ----------
        a.on("/mall/idyoga_business/getSecKillActList", r -> ok(list(a.shopId(r), 1, r.str("status"), r)));

        a.on("/mall/idyoga_business/getSecKillActDetail", r -> {
            JSONObject x = activity(r.need("ms_group_goods_id"), 1);
            if (!a.shopId(r).equals(x.getString("shop_id"))) throw new Fail("秒杀活动不存在");
            JSONObject d = row(x);
            JSONArray orders = new JSONArray();
            for (Object o : s.where("activity_orders", "activity_id", x.get("id"))) {
                JSONObject b = (JSONObject) o;
                JSONObject u = s.byId("users", b.get("user_id"));
                JSONObject ob = pick(b, "id", "money", "create_time");
                ob.put("user_name", name(u));
                ob.put("user_phone", u == null ? "" : u.getString("mobile"));
                ob.put("sex", u == null ? 0 : u.getIntValue("sex"));
                orders.add(ob);
            }
            d.put("order", orders);
            return ok(d);
        });

        // ---------- 拼团 ----------
        a.on("/api/Miaoshaapp/getPtList", r -> {
            String shopId = r.need("shop_id");
            JSONArray list = list(shopId, 2, r.str("data_flag"), r);
            for (Object o : list) {
                JSONObject x = (JSONObject) o;
                int n = 0;
                for (Object b : s.where("activity_orders", "activity_id", x.get("id"))) if (((JSONObject) b).getIntValue("status") == 2) n++;
                x.put("success_pr_num", n);
            }
            return ok(list);
        });

        a.on("/api/Miaoshaapp/getPtDetail", r -> {
            JSONObject x = activity(r.need("id"), 2);
            JSONObject d = row(x);
            JSONObject mode = new JSONObject(true);
            mode.put("jt", x.getJSONArray("jt") == null ? new JSONArray() : x.getJSONArray("jt"));
            mode.put("gd", x.getJSONArray("gd") == null ? new JSONArray() : x.getJSONArray("gd"));
            d.put("ptmode", mode);
            return ok(d);
        });

        // 团单：status 1 拼团中，2 拼团成功，3 拼团失败
        a.on("/api/Miaoshaapp/getPtOrderList", r -> {
            JSONObject x = activity(r.need("id"), 2);
            JSONArray out = new JSONArray();
            for (Object o : s.where("activity_orders", "activity_id", x.get("id"))) out.add(ptOrder((JSONObject) o, x));
            return ok(out);
        });

        a.on("/api/Miaoshaapp/getPtOrderDetail", r -> {
            JSONObject b = a.get("activity_orders", r.need("id"), "拼团订单");
            JSONObject x = a.get("activities", b.getString("activity_id"), "拼团活动");
            JSONObject d = row(x);
            d.putAll(pick(ptOrder(b, x), "order_id", "status", "status_name", "sum_pr_num", "readly_num"));
            d.put("goods_str", x.getIntValue("stype") == 3 ? d.getString("course_tutor_name") : d.getString("card_name"));
            d.put("goods_msg", x.getIntValue("type") == 1 ? "阶梯式拼团" : "固定式拼团");
            JSONArray members = new JSONArray();
            JSONArray ids = b.getJSONArray("member_ids");
            for (Object id : ids == null ? new JSONArray() : ids) {
                JSONObject u = s.byId("users", id);
                JSONObject m = new JSONObject(true);
                m.put("user_id", id);
                m.put("username", name(u));
                m.put("headimg", u == null ? "" : u.getString("head_pic"));
                m.put("is_delegation", String.valueOf(id).equals(b.getString("user_id")) ? "1" : "0");
                members.add(m);
            }
            d.put("order", members);
            d.put("ordersum", members.size());
            return ok(d);
        });
    }

    JSONObject ptOrder(JSONObject b, JSONObject x) {
        JSONObject u = s.byId("users", b.get("user_id"));
        JSONObject o = pick(b, "order_id=id", "id", "user_id", "status", "sum_pr_num", "readly_time", "success_time", "money");
        int st = b.getIntValue("status");
        o.put("type", x.getIntValue("type"));
        o.put("username", name(u));
        o.put("headimg", u == null ? "" : u.getString("head_pic"));
        o.put("status_name", st == 2 ? "拼团成功" : st == 3 ? "拼团失败" : "拼团中");
        o.put("readly_num", b.getJSONArray("member_ids") == null ? 0 : b.getJSONArray("member_ids").size());
        return o;
    }
}
