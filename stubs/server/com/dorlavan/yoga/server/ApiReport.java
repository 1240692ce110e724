/*
 * Computes report figures by scanning Store tables on each request. cardOrders and bookings turn
 * membership and reservation rows into uniform records with a time, a price and a status. The
 * price falls back from the paid amount to the card or course price. cards, sales, appointments,
 * held and opened then keep the records that fall inside an inclusive range of seconds taken from
 * month, today, week or the request. Tab builders and list handlers fold these records into sums,
 * counts and the top key by count, and wrap them with item and section. Most lists are sorted
 * newest first. Expiry and birthday lists are sorted ascending, and staging lists are split by
 * settled.
 */
package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.ApiShop.money;

/**
 * 营业报表与分期收款记录：全部从门店的会员、会员卡、排课和预约现算，不存数字。
 * <ul>
 * <li>售卡：会员卡（memberships）的 create_time 和实付 pay（没有就按卡价）；payway 2 是微信。</li>
 * <li>团课（含权益课 is_market）和私教：预约里 payment_type 非 0 且未取消的算一笔购课，金额 pay（没有就按课价），时间 appointment_time。</li>
 * <li>预约：未取消的预约按 appointment_time 计；取消的按 cancel_time 计；签到率 = 已签到 / 未取消。</li>
 * <li>开课：排课的 start 落在时段内。新增会员：users.create_time。</li>
 * </ul>
 * 列表接口按 startTime..endTime（秒，含两端）筛选；汇总接口按本月（首页按参数 time 所在月）。
 */
class ApiReport {
    private final Api a;
    private final Store s;

    ApiReport(Api a) {
        this.a = a;
        this.s = a.s;
    }

    // ---------- 时段 ----------

    /** t 所在月 [月初, 下月初) */
    static long[] month(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Store.dayStart(t) * 1000);
        c.set(Calendar.DAY_OF_MONTH, 1);
        long from = c.getTimeInMillis() / 1000;
        c.add(Calendar.MONTH, 1);
        return new long[]{from, c.getTimeInMillis() / 1000 - 1};
    }

    static long[] today() {
        long d = Store.dayStart(ApiCourse.now());
        return new long[]{d, d + 86399};
    }

    /** 近七天：同 App，从七天前零点到今天结束 */
    static long[] week() {
        long d = Store.dayStart(ApiCourse.now());
        return new long[]{d - 7 * 86400, d + 86399};
    }

    static boolean in(long t, long[] p) {
        return t >= p[0] && t <= p[1];
    }

    static long[] range(Req r) throws Fail {
        return new long[]{Long.parseLong(r.need("startTime").trim()), Long.parseLong(r.need("endTime").trim())};
    }

    // ---------- 数据源 ----------

    /** 门店卖出的会员卡：card、user、time、price、wechat */
    JSONArray cardOrders(String shopId) {
        JSONArray out = new JSONArray();
        for (Object o : s.where("memberships", "shop_id", shopId)) {
            JSONObject m = (JSONObject) o;
            JSONObject c = s.byId("cards", m.get("card_id"));
            JSONObject x = new JSONObject(true);
            x.put("card", c);
            x.put("user", s.byId("users", m.get("user_id")));
            x.put("time", m.getLongValue("create_time"));
            x.put("price", new BigDecimal(m.getString("pay") != null ? m.getString("pay") : c == null ? "0" : c.getString("price")));
            x.put("wechat", m.getIntValue("payway") == 2);
            out.add(x);
        }
        return out;
    }

    /** 门店的团课（priv 为 false，含权益课）或私教预约：lesson、tutor、user、course、start、time、cancel、sign、paid、price、market */
    JSONArray bookings(String shopId, boolean priv) {
        JSONArray out = new JSONArray();
        for (Object o : s.table(priv ? "private_reservations" : "reservations")) {
            JSONObject b = (JSONObject) o;
            JSONObject c = s.byId(priv ? "private_courses" : "courses", b.get(priv ? "using_course_id" : "course_id"));
            if (c == null || !shopId.equals(c.getString("shop_id"))) continue;
            JSONObject x = new JSONObject(true);
            x.put("lesson", s.byId("lessons", c.get("lesson_id")));
            x.put("tutor", s.byId("tutors", c.get("tutor_id")));
            x.put("user", s.byId("users", b.get("user_id")));
            x.put("course", c.get("id"));
            x.put("start", priv ? b.getLongValue("start_time") : c.getLongValue("start"));
            x.put("time", b.getLongValue("appointment_time"));
            x.put("cancel", b.getLongValue("cancel_time"));
            x.put("sign", b.getIntValue("sign_status"));
            x.put("paid", b.getIntValue("payment_type") != 0 && b.getIntValue("sign_status") != 2);
            x.put("price", new BigDecimal(b.getString("pay") != null ? b.getString("pay") : c.getString("price") != null ? c.getString("price") : "0"));
            x.put("market", c.getIntValue("is_market") == 1);
            out.add(x);
        }
        return out;
    }

    /** 时段内开的课（排课或私教排期） */
    JSONArray opened(String shopId, boolean priv, long[] p, Boolean market) {
        JSONArray out = new JSONArray();
        for (Object o : s.where(priv ? "private_courses" : "courses", "shop_id", shopId)) {
            JSONObject c = (JSONObject) o;
            if (!in(c.getLongValue("start"), p)) continue;
            if (market != null && market != (c.getIntValue("is_market") == 1)) continue;
            out.add(c);
        }
        return out;
    }

    static BigDecimal sum(JSONArray rows) {
        BigDecimal t = BigDecimal.ZERO;
        for (Object o : rows) t = t.add(((JSONObject) o).getBigDecimal("price"));
        return t;
    }

    static JSONArray sales(JSONArray bookings, long[] p) {
        JSONArray out = new JSONArray();
        for (Object o : bookings) {
            JSONObject x = (JSONObject) o;
            if (x.getBooleanValue("paid") && in(x.getLongValue("time"), p)) out.add(x);
        }
        return out;
    }

    /** 时段内的预约：cancelled 为 true 时是取消的（按取消时间） */
    static JSONArray appointments(JSONArray bookings, long[] p, boolean cancelled) {
        JSONArray out = new JSONArray();
        for (Object o : bookings) {
            JSONObject x = (JSONObject) o;
            if (cancelled ? x.getIntValue("sign") == 2 && in(x.getLongValue("cancel"), p)
                    : x.getIntValue("sign") != 2 && in(x.getLongValue("time"), p)) out.add(x);
        }
        return out;
    }

    static JSONArray cards(JSONArray orders, long[] p) {
        JSONArray out = new JSONArray();
        for (Object o : orders) {
            if (in(((JSONObject) o).getLongValue("time"), p)) out.add(o);
        }
        return out;
    }

    // ---------- 输出 ----------

    static JSONObject item(String title, Object count, String unit) {
        JSONObject o = new JSONObject(true);
        o.put("title", title);
        o.put("count", String.valueOf(count));
        o.put("unit", unit);
        return o;
    }

    static JSONObject section(String title, JSONObject... items) {
        JSONObject o = new JSONObject(true);
        o.put("title", title);
        JSONArray d = new JSONArray();
        for (JSONObject i : items) d.add(i);
        o.put("detail", d);
        return o;
    }

    /** 按键计数后取最多的键，没有返回 null */
    static String top(Map<String, Integer> counts) {
        String best = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (best == null || e.getValue() > counts.get(best)) best = e.getKey();
        }
        return best;
    }

    static void inc(Map<String, Integer> m, String k, int n) {
        m.put(k, (m.containsKey(k) ? m.get(k) : 0) + n);
    }

    /** 签到率（%，整数）：已签到 / 未取消 */
    static String rate(int signed, int total) {
        return String.valueOf(total == 0 ? 0 : Math.round(signed * 100f / total));
    }

    private static String str(JSONObject row, String k) {
        return row == null || row.getString(k) == null ? "" : row.getString(k);
    }

    /** 课程类报表的一行（TeamCourseReportListBean） */
    static JSONObject courseRow(JSONObject x, boolean price) {
        JSONObject o = new JSONObject(true);
        o.put("name", name(x.getJSONObject("lesson")));
        o.put("user_name", name(x.getJSONObject("user")));
        o.put("tutor_name", name(x.getJSONObject("tutor")));
        o.put("mobile", str(x.getJSONObject("user"), "mobile"));
        o.put("time", x.getLongValue(x.getIntValue("sign") == 2 && !price ? "cancel" : "time"));
        if (price) o.put("price", money(x.getBigDecimal("price")));
        return o;
    }

    static JSONArray newest(JSONArray rows, String key) {
        rows.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue(key), ((JSONObject) x).getLongValue(key)));
        return rows;
    }

    void register() {
        a.on("/mall/shop_report/getShopReportIndex", r -> {
            String shopId = a.shopId(r);
            long[] m = month(Long.parseLong(r.str("time", String.valueOf(ApiCourse.now())).trim()));
            BigDecimal card = sum(cards(cardOrders(shopId), m));
            BigDecimal team = sum(sales(bookings(shopId, false), m));
            BigDecimal priv = sum(sales(bookings(shopId, true), m));
            JSONObject d = new JSONObject(true);
            d.put("totalIncome", money(card.add(team).add(priv)));
            d.put("cardOrderPriceSum", money(card));
            d.put("coursePriceSum", money(team));
            d.put("privateCoursePriceSum", money(priv));
            return ok(d);
        });

        a.on("/mall/shop_report/getBottomSectionData", r -> {
            String shopId = a.shopId(r);
            switch (r.need("tabId").trim()) {
                case "1":
                    return ok(cardTab(shopId));
                case "2":
                    return ok(marketTab(shopId));
                case "3":
                    return ok(courseTab(shopId, false));
                case "4":
                    return ok(courseTab(shopId, true));
                case "5":
                    return ok(memberTab(shopId));
                case "6":
                    return ok(creditTab(shopId));
                default:
                    throw new Fail("tabId错误");
            }
        });

        // ---------- 下钻列表 ----------
        a.on("/mall/shop_report/getShopCardOrderPriodDetailList", r -> {
            String shopId = a.shopId(r);
            long[] p = range(r);
            String cardId = r.str("cardId"), cat = r.str("categoryId");
            boolean wechat = "1".equals(r.str("isWechat"));
            JSONArray list = new JSONArray();
            for (Object o : cards(cardOrders(shopId), p)) {
                JSONObject x = (JSONObject) o;
                JSONObject c = x.getJSONObject("card"), u = x.getJSONObject("user");
                if (cardId != null && (c == null || !cardId.equals(c.getString("id")))) continue;
                if (cat != null && (c == null || !cat.equals(c.getString("category_id")))) continue;
                if (wechat && !x.getBooleanValue("wechat")) continue;
                JSONObject row = new JSONObject(true);
                row.put("price", money(x.getBigDecimal("price")));
                row.put("mobile", str(u, "mobile"));
                row.put("card_name", name(c));
                row.put("name", name(u));
                row.put("category_name", c == null ? "" : ApiCard.TYPES[c.getIntValue("category_id")]);
                row.put("create_time", x.getLongValue("time"));
                list.add(row);
            }
            return ok(newest(list, "create_time"));
        });

        a.on("/mall/shop_report/getShopAddUserList", r -> {
            long[] p = range(r);
            JSONArray list = new JSONArray();
            for (Object o : s.where("users", "shop_id", a.shopId(r))) {
                JSONObject u = (JSONObject) o;
                if (in(u.getLongValue("create_time"), p)) list.add(member(u, u.getLongValue("create_time")));
            }
            return ok(newest(list, "time"));
        });

        a.on("/mall/shop_report/getShopMembershipComingSoonUserList", r -> {
            long[] p = range(r);
            JSONArray list = new JSONArray();
            for (Object o : s.where("memberships", "shop_id", a.shopId(r))) {
                JSONObject m = (JSONObject) o;
                if (!in(m.getLongValue("expire_time"), p)) continue;
                JSONObject c = s.byId("cards", m.get("card_id")), u = s.byId("users", m.get("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("name", name(c));
                row.put("expire_time", m.getLongValue("expire_time"));
                row.put("category_name", c == null ? "" : ApiCard.TYPES[c.getIntValue("category_id")]);
                row.put("user_name", name(u));
                row.put("mobile", str(u, "mobile"));
                list.add(row);
            }
            list.sort((x, y) -> Long.compare(((JSONObject) x).getLongValue("expire_time"), ((JSONObject) y).getLongValue("expire_time")));
            return ok(list);
        });

        // monthDay 是月份 "MM"，time 是今年的生日（秒）
        a.on("/mall/shop_report/getShopBirthdayComingSoonUserList", r -> {
            int month = ApiCourse.num(r.need("monthDay"));
            JSONArray list = new JSONArray();
            for (Object o : birthdays(a.shopId(r), month)) list.add(member((JSONObject) o, birthday((JSONObject) o)));
            list.sort((x, y) -> Long.compare(((JSONObject) x).getLongValue("time"), ((JSONObject) y).getLongValue("time")));
            return ok(list);
        });

        a.on("/mall/shop_report/getShopCourseSaleList", r -> saleList(r, false));
        a.on("/mall/shop_report/getShopPrivateCourseSaleList", r -> saleList(r, true));
        a.on("/mall/shop_report/getShopCourseAppointmentList", r -> appointmentList(r, false));
        a.on("/mall/shop_report/getShopPrivateCourseAppointmentList", r -> appointmentList(r, true));

        // 开课排行：按课程统计时段内开课节数（多的在前），user_name 写节数和预约人次
        a.on("/mall/shop_report/getShopCourseOpenClassRank", r -> {
            String shopId = a.shopId(r);
            long[] p = range(r);
            Map<String, JSONObject> rows = new LinkedHashMap<>();
            for (Object o : opened(shopId, false, p, null)) {
                JSONObject c = (JSONObject) o;
                JSONObject row = rows.get(c.getString("lesson_id"));
                if (row == null) {
                    rows.put(c.getString("lesson_id"), row = new JSONObject(true));
                    row.put("name", name(s.byId("lessons", c.get("lesson_id"))));
                    row.put("tutor_name", name(s.byId("tutors", c.get("tutor_id"))));
                    row.put("mobile", "");
                    row.put("courses", 0);
                    row.put("appointments", 0);
                }
                row.put("courses", row.getIntValue("courses") + 1);
                row.put("appointments", row.getIntValue("appointments") + a.bookings(c.get("id")).size());
                row.put("time", Math.max(row.getLongValue("time"), c.getLongValue("start")));
            }
            JSONArray list = new JSONArray();
            for (JSONObject row : rows.values()) {
                row.put("user_name", "开课" + row.remove("courses") + "节，预约" + row.remove("appointments") + "人次");
                list.add(row);
            }
            return ok(list);
        });

        // ---------- 分期收款（staging_orders，settled 0 未结算 / 1 已结算） ----------
        a.on("/mall/financial/getUnsettlementOrder", r -> ok(staging(a.shopId(r), 0)));
        a.on("/mall/financial/getSettlementedOrder", r -> ok(staging(a.shopId(r), 1)));
    }

    private JSONObject saleList(Req r, boolean priv) throws Fail {
        JSONArray list = new JSONArray();
        for (Object o : sales(bookings(a.shopId(r), priv), range(r))) list.add(courseRow((JSONObject) o, true));
        return ok(newest(list, "time"));
    }

    private JSONObject appointmentList(Req r, boolean priv) throws Fail {
        JSONArray list = new JSONArray();
        for (Object o : appointments(bookings(a.shopId(r), priv), range(r), "1".equals(r.str("isCancel")))) list.add(courseRow((JSONObject) o, false));
        return ok(newest(list, "time"));
    }

    private static JSONObject member(JSONObject u, long time) {
        JSONObject o = new JSONObject(true);
        o.put("name", name(u));
        o.put("time", time);
        o.put("mobile", str(u, "mobile"));
        return o;
    }

    /** 生日（yyyyMMdd）在某月的会员 */
    JSONArray birthdays(String shopId, int month) {
        JSONArray out = new JSONArray();
        for (Object o : s.where("users", "shop_id", shopId)) {
            String b = ((JSONObject) o).getString("birthday");
            if (b != null && b.length() >= 8 && Integer.parseInt(b.substring(4, 6)) == month) out.add(o);
        }
        return out;
    }

    /** 今年的生日（秒） */
    static long birthday(JSONObject u) {
        String b = u.getString("birthday");
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), Integer.parseInt(b.substring(4, 6)) - 1, Integer.parseInt(b.substring(6, 8)), 0, 0, 0);
        return c.getTimeInMillis() / 1000;
    }

    // ---------- 各页签 ----------

    private JSONObject cardTab(String shopId) {
        JSONArray orders = cardOrders(shopId);
        long[] m = month(ApiCourse.now());
        JSONArray month = cards(orders, m);
        BigDecimal[] byType = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        int[] nType = new int[4];
        JSONArray wechat = new JSONArray();
        Map<String, Integer> popular = new LinkedHashMap<>();
        for (Object o : month) {
            JSONObject x = (JSONObject) o;
            JSONObject c = x.getJSONObject("card");
            int t = c == null ? 0 : c.getIntValue("category_id");
            byType[t] = byType[t].add(x.getBigDecimal("price"));
            nType[t]++;
            if (x.getBooleanValue("wechat")) wechat.add(x);
            if (c != null) inc(popular, c.getString("id"), 1);
        }
        JSONArray sections = new JSONArray();
        JSONArray day = cards(orders, today()), week = cards(orders, week());
        sections.add(section("本月总销售情况（元）", item("今天", money(sum(day)), day.size() + "张"),
                item("近七天", money(sum(week)), week.size() + "张"), item("本月", money(sum(month)), month.size() + "张")));
        sections.add(section("本月各卡销售情况（元）", item("期限卡", money(byType[1]), nType[1] + "张"),
                item("次卡", money(byType[2]), nType[2] + "张"), item("储值卡", money(byType[3]), nType[3] + "张")));
        sections.add(section("本月微信购卡情况（元）", item("微信购卡", money(sum(wechat)), wechat.size() + "张")));
        String best = top(popular);
        JSONObject c = best == null ? null : s.byId("cards", best);
        JSONObject pop = new JSONObject(true);
        pop.put("card_id", best == null ? "" : best);
        pop.put("title", "本月最受欢迎的卡");
        pop.put("card_name", name(c));
        pop.put("card_category", c == null ? "" : c.getString("category_id"));
        pop.put("buy_time", best == null ? "0" : String.valueOf(popular.get(best)));
        pop.put("unit", "张");
        JSONObject d = new JSONObject(true);
        d.put("bottomSection", sections);
        d.put("thisMonthMostPopularCard", pop);
        return d;
    }

    /** 一组预约按课程或导师统计：预约人次、签到人次 */
    private static void stats(JSONArray bookings, String by, Map<String, Integer> booked, Map<String, Integer> signed) {
        for (Object o : bookings) {
            JSONObject x = (JSONObject) o;
            if (x.getIntValue("sign") == 2) continue;
            String k = name(x.getJSONObject(by));
            inc(booked, k, 1);
            inc(signed, k, x.getIntValue("sign") == 1 ? 1 : 0);
        }
    }

    /** 签到率最高的（至少有一次预约） */
    private static String bestRate(Map<String, Integer> booked, Map<String, Integer> signed) {
        String best = null;
        for (String k : booked.keySet()) {
            if (best == null || signed.get(k) * booked.get(best) > signed.get(best) * booked.get(k)) best = k;
        }
        return best == null ? "暂无数据" : best;
    }

    /** 本月上课的预约（按课程开始时间） */
    private static JSONArray held(JSONArray bookings, long[] m, Boolean market) {
        JSONArray out = new JSONArray();
        for (Object o : bookings) {
            JSONObject x = (JSONObject) o;
            if (in(x.getLongValue("start"), m) && (market == null || market == x.getBooleanValue("market"))) out.add(x);
        }
        return out;
    }

    private static int signed(JSONArray bookings) {
        int n = 0;
        for (Object o : bookings) n += ((JSONObject) o).getIntValue("sign") == 1 ? 1 : 0;
        return n;
    }

    private static int valid(JSONArray bookings) {
        int n = 0;
        for (Object o : bookings) n += ((JSONObject) o).getIntValue("sign") != 2 ? 1 : 0;
        return n;
    }

    private JSONObject marketTab(String shopId) {
        long[] m = month(ApiCourse.now());
        JSONArray held = held(bookings(shopId, false), m, true);
        Map<String, Integer> booked = new LinkedHashMap<>(), signed = new LinkedHashMap<>();
        stats(held, "lesson", booked, signed);
        JSONObject d = new JSONObject(true);
        d.put("shopSignCount", item("本月权益课签到人次", signed(held), "人次"));
        JSONObject rate = new JSONObject(true);
        rate.put("title", "本月权益课签到率");
        rate.put("sign_rate", rate(signed(held), valid(held)));
        rate.put("unit", "%");
        d.put("shopSignRate", rate);
        String best = top(booked);
        JSONObject pop = new JSONObject(true);
        pop.put("title", "本月最受欢迎的权益课");
        pop.put("lesson_name", best == null ? "暂无数据" : best);
        JSONObject detail = new JSONObject(true);
        detail.put("appointmentCount", item(null, best == null ? 0 : booked.get(best), "人次"));
        pop.put("detail", detail);
        d.put("shopPopularLesson", pop);
        JSONObject high = new JSONObject(true);
        high.put("title", "本月签到率最高的权益课");
        high.put("lesson_name", bestRate(booked, signed));
        d.put("shopHighSignRateLesson", high);
        JSONArray sections = new JSONArray();
        sections.add(section("本月权益课情况", item("开课", opened(shopId, false, m, true).size(), "节"),
                item("预约", valid(held), "人次"), item("取消预约", held.size() - valid(held), "人次")));
        d.put("bottomSection", sections);
        return d;
    }

    /** 团课（priv false）或私教页签 */
    private JSONObject courseTab(String shopId, boolean priv) {
        long[] m = month(ApiCourse.now());
        JSONArray all = bookings(shopId, priv);
        JSONArray held = held(all, m, null);
        JSONArray opened = opened(shopId, priv, m, null);
        JSONObject d = new JSONObject(true);
        d.put("openClassCountArr", item(priv ? "本月私教开课节数" : "本月团课开课节数", opened.size(), "节"));
        JSONObject rate = new JSONObject(true);
        rate.put("title", priv ? "本月私教签到率" : "本月团课签到率");
        rate.put("sign_rate", rate(signed(held), valid(held)));
        rate.put("unit", "%");
        d.put("shopSignRate", rate);
        // 最受欢迎：预约人次最多的课程（团课）或导师（私教）
        String by = priv ? "tutor" : "lesson";
        Map<String, Integer> booked = new LinkedHashMap<>(), signed = new LinkedHashMap<>(), courses = new LinkedHashMap<>();
        stats(held, by, booked, signed);
        for (Object o : opened) {
            JSONObject c = (JSONObject) o;
            inc(courses, name(s.byId(priv ? "tutors" : "lessons", c.get(priv ? "tutor_id" : "lesson_id"))), 1);
        }
        String best = top(booked);
        JSONObject pop = new JSONObject(true);
        pop.put("title", priv ? "本月最受欢迎的导师" : "本月最受欢迎的课程");
        pop.put(priv ? "tutor_name" : "lesson_name", best == null ? "暂无数据" : best);
        JSONObject detail = new JSONObject(true);
        detail.put("courseCount", item(null, best == null || !courses.containsKey(best) ? 0 : courses.get(best), "节"));
        detail.put("appointmentCount", item(null, best == null ? 0 : booked.get(best), "人次"));
        pop.put("detail", detail);
        d.put(priv ? "shopPopularTutor" : "shopPopularLesson", pop);
        JSONObject high = new JSONObject(true);
        high.put("title", priv ? "本月签到率最高的导师" : "本月签到率最高的课程");
        high.put(priv ? "tutor_name" : "lesson_name", bestRate(booked, signed));
        d.put(priv ? "shopHighSignRateTutor" : "shopHighSignRateLesson", high);
        if (priv) {
            String most = top(courses);
            JSONObject o = item(null, most == null ? 0 : courses.get(most), "节");
            o.put("title", "本月开课最多的导师");
            o.put("tutor_name", most == null ? "暂无数据" : most);
            d.put("shopOpenClassMostTutor", o);
        }
        JSONArray sections = new JSONArray();
        long[][] ps = {today(), week(), m};
        String[] names = {"今天", "近七天", "本月"};
        JSONObject[] sale = new JSONObject[3], app = new JSONObject[3];
        for (int i = 0; i < 3; i++) {
            JSONArray x = sales(all, ps[i]);
            sale[i] = item(names[i], money(sum(x)), x.size() + "笔");
            app[i] = item(names[i], appointments(all, ps[i], false).size(), "人次");
        }
        sections.add(section("总销售情况（元）", sale));
        sections.add(section(priv ? "私教预约情况（元）" : "团课预约情况（元）", app));
        JSONArray bought = sales(all, m);
        java.util.Set<String> buyers = new java.util.HashSet<>();
        for (Object o : bought) buyers.add(str(((JSONObject) o).getJSONObject("user"), "id"));
        sections.add(section("本月其它数据", item("取消预约", appointments(all, m, true).size(), "人次"),
                item("微信购课", buyers.size(), "人")));
        d.put("bottomSection", sections);
        return d;
    }

    private JSONObject memberTab(String shopId) {
        JSONArray users = s.where("users", "shop_id", shopId);
        long[] m = month(ApiCourse.now());
        long[][] ps = {today(), week(), m};
        String[] names = {"今天", "近七天", "本月"};
        JSONObject[] add = new JSONObject[3];
        for (int i = 0; i < 3; i++) {
            int n = 0;
            for (Object o : users) n += in(((JSONObject) o).getLongValue("create_time"), ps[i]) ? 1 : 0;
            add[i] = item(names[i], n, "人");
        }
        int expiring = 0;
        for (Object o : s.where("memberships", "shop_id", shopId)) expiring += in(((JSONObject) o).getLongValue("expire_time"), m) ? 1 : 0;
        int birthday = birthdays(shopId, Calendar.getInstance().get(Calendar.MONTH) + 1).size();
        JSONArray sections = new JSONArray();
        sections.add(section("新增会员情况", add));
        sections.add(section("本月其它数据", item("生日会员", birthday, "人"), item("会员卡即将过期", expiring, "张")));
        JSONObject d = new JSONObject(true);
        d.put("bottomSection", sections);
        d.put("thisMonthAddUser", item("本月新增会员", add[2].getString("count"), "人"));
        return d;
    }

    private JSONObject creditTab(String shopId) {
        long[] m = month(ApiCourse.now());
        BigDecimal month = BigDecimal.ZERO, unsettled = BigDecimal.ZERO, settled = BigDecimal.ZERO;
        int n = 0;
        for (Object o : s.where("staging_orders", "shop_id", shopId)) {
            JSONObject x = (JSONObject) o;
            BigDecimal v = x.getBigDecimal("order_money");
            if (in(x.getLongValue("create_time"), m)) {
                month = month.add(v);
                n++;
            }
            if (x.getIntValue("settled") == 1) settled = settled.add(v);
            else unsettled = unsettled.add(v);
        }
        JSONArray sections = new JSONArray();
        sections.add(section("分期收款情况（元）", item("本月笔数", n, "笔"), item("未结算", money(unsettled), "元"), item("已结算", money(settled), "元")));
        JSONObject d = new JSONObject(true);
        d.put("bottomSection", sections);
        d.put("thisMonthFinancailMoney", item("本月分期收款", money(month), "元"));
        return d;
    }

    private JSONObject staging(String shopId, int settled) {
        JSONArray list = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : s.where("staging_orders", "shop_id", shopId)) {
            JSONObject x = (JSONObject) o;
            if (x.getIntValue("settled") != settled) continue;
            total = total.add(x.getBigDecimal("order_money"));
            list.add(Api.pick(x, "id", "create_time", "order_no", "order_money"));
        }
        JSONObject d = new JSONObject(true);
        d.put("money", money(total));
        d.put("list", newest(list, "create_time"));
        return d;
    }
}
