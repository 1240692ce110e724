package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Handler;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.util.Map;

/**
 * 接口实现。表里存的是内部字段（下划线命名），每个接口按 App 读取的 getter 把字段改名输出。
 * 这里是启动、首页、课程表、发现、我的这几组；其余按功能分在 ApiXxx 里。
 */
class Api {

    final Store s;
    private final Map<String, Handler> routes;

    Api(Store s, Map<String, Handler> routes) {
        this.s = s;
        this.routes = routes;
    }

    void on(String path, Handler h) {
        routes.put(path.toLowerCase(), h);
    }

    // ---------- 公共 ----------

    static JSONObject ok(Object data) {
        return ok(data, "操作成功");
    }

    static JSONObject ok(Object data, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", "1");
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    static JSONObject fail(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", "0");
        o.put("msg", msg);
        return o;
    }

    /** 取出行的部分字段并改名：每项 "输出名=内部名" 或同名 "名" */
    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            int i = k.indexOf('=');
            String out = i < 0 ? k : k.substring(0, i);
            String in = i < 0 ? k : k.substring(i + 1);
            Object v = row == null ? null : row.get(in);
            o.put(out, v == null ? "" : v);
        }
        return o;
    }

    /** 按 id 取，找不到就失败 */
    JSONObject get(String table, String id, String what) throws Fail {
        JSONObject r = s.byId(table, id);
        if (r == null) throw new Fail(what + "不存在");
        return r;
    }

    /** 门店 id：参数 shopId/shop_id，缺省是管理员当前门店 */
    String shopId(Req r) throws Fail {
        String id = r.str("shopId", "shop_id", "shopid");
        if (id == null) throw new Fail("缺少参数shopId");
        if (s.byId("shops", id) == null) throw new Fail("门店不存在");
        return id;
    }

    static String name(JSONObject row) {
        return row == null ? "" : row.getString("name");
    }

    /** 课程的有效预约（未取消；sign_status 0 已约，1 已签到，2 已取消） */
    JSONArray bookings(Object courseId) {
        JSONArray out = new JSONArray();
        for (Object o : s.where("reservations", "course_id", courseId)) {
            if (((JSONObject) o).getIntValue("sign_status") != 2) out.add(o);
        }
        return out;
    }

    void register() {
        registerBase();
        new ApiStudio(this).register();
        new ApiCourse(this).register();
        new ApiMember(this).register();
        new ApiPrivate(this).register();
        new ApiShop(this).register();
        new ApiCard(this).register();
        new ApiActivity(this).register();
        new ApiReport(this).register();
        new ApiMarket(this).register();
        new ApiMall(this).register();
        new ApiLive(this).register();
    }

    // ---------- 启动、登录、首页、课程表、发现、我的 ----------

    private void registerBase() {
        on("/mall/Region/index", r -> ok(s.table("regions")));

        on("/mall/Index/login", r -> {
            String mobile = r.need("mobile");
            String password = r.need("password");
            JSONArray found = s.where("admins", "mobile", mobile);
            if (found.isEmpty()) throw new Fail("账号不存在");
            JSONObject admin = found.getJSONObject(0);
            if (!password.equals(admin.getString("password"))) throw new Fail("密码错误");
            return ok(login(admin), "登录成功");
        });

        // 找回密码：先发验证码（替身的验证码固定为 ApiShop.SMS_CODE），再凭它改密码
        on("/mall/idyoga_business/sendResetPasswordSms", r -> {
            JSONArray found = s.where("admins", "mobile", r.need("mobile").trim());
            if (found.isEmpty()) throw new Fail("账号不存在");
            // Unlike a real SMS step, nothing reaches the phone here: the fixed code is only
            // written onto the first admin row with that mobile, where resetPassword compares it
            // and then removes it.
            found.getJSONObject(0).put("sms_code", ApiShop.SMS_CODE);
            return ok(found.getJSONObject(0).getString("id"), "验证码已发送");
        });

        on("/mall/idyoga_business/resetPassword", r -> {
            JSONArray found = s.where("admins", "mobile", r.need("mobile").trim());
            if (found.isEmpty()) throw new Fail("账号不存在");
            JSONObject admin = found.getJSONObject(0);
            String password = r.need("password");
            if (!password.equals(r.need("confirmPassword"))) throw new Fail("两次输入的密码不一致");
            if (password.length() < 6) throw new Fail("密码至少6位");
            String code = r.need("smsCode").trim();
            if (admin.getString("sms_code") == null) throw new Fail("请先获取验证码");
            if (!admin.getString("sms_code").equals(code)) throw new Fail("验证码错误");
            admin.put("password", password);
            admin.remove("sms_code");
            return ok(admin.getString("id"), "密码修改成功");
        });

        on("/mall/Index/changeShop", r -> {
            JSONObject admin = get("admins", r.need("adminId"), "管理员");
            String to = r.need("toShopId");
            if (!admin.getJSONArray("shop_ids").contains(Integer.valueOf(to))) throw new Fail("无权切换到该门店");
            JSONObject shop = get("shops", to, "门店");
            admin.put("shop_id", shop.getIntValue("id"));
            return ok(pick(shop, "id", "name", "logopath", "moblie=mobile", "mobile", "hotline", "address"), "切换成功");
        });

        on("/mall/Shop/appGetShopInfo", r -> ok(shopInfo(get("shops", shopId(r), "门店"))));

        on("/mall/Region/appArticle", r -> {
            JSONObject d = new JSONObject(true);
            d.put("articleList", s.table("articles"));
            d.put("bannerList", s.table("banners"));
            return ok(d);
        });

        on("/mall/shop/getCourseByTime", r -> {
            String shopId = shopId(r);
            long day = Store.dayStart(Long.parseLong(r.need("time")));
            JSONArray list = new JSONArray();
            for (Object o : s.where("courses", "shop_id", shopId)) {
                JSONObject c = (JSONObject) o;
                // 权益课（is_market）只在权益课列表里
                if (Store.dayStart(c.getLongValue("start")) == day && c.getIntValue("is_market") != 1) list.add(teamCourse(c));
            }
            list.sort((a, b) -> Long.compare(((JSONObject) a).getLongValue("start"), ((JSONObject) b).getLongValue("start")));
            return ok(list);
        });

        on("/mall/palt_form_private_course_api/getPrivateCourseList", r -> {
            String shopId = shopId(r);
            Long day = r.str("time") == null ? null : Store.dayStart(Long.parseLong(r.str("time")));
            JSONArray list = new JSONArray();
            for (Object o : s.where("tutors", "shop_id", shopId)) {
                JSONObject t = (JSONObject) o;
                JSONArray courses = new JSONArray();
                for (Object p : s.where("private_courses", "tutor_id", t.get("id"))) {
                    JSONObject c = (JSONObject) p;
                    if (day != null && Store.dayStart(c.getLongValue("start")) != day) continue;
                    JSONObject lesson = s.byId("lessons", c.get("lesson_id"));
                    JSONObject row = pick(c, "id", "price", "start", "end");
                    row.put("name", name(lesson));
                    row.put("time", lesson == null ? 0 : lesson.getIntValue("time"));
                    row.put("image", lesson == null ? "" : lesson.getString("image"));
                    courses.add(row);
                }
                if (courses.isEmpty()) continue;
                JSONObject row = pick(t, "id", "name", "image", "sex");
                row.put("courseList", courses);
                list.add(row);
            }
            return ok(list);
        });

        on("/mall/Financial_product/discoverIndex", r -> ok(s.one("discover")));

        on("/mall/integral_mall/shopIntegralInfo", r -> {
            JSONObject shop = get("shops", shopId(r), "门店");
            return ok(pick(shop, "integral", "shopId=id"));
        });

        on("/mall/orderoverview/appGetShopBalanceData", r -> {
            JSONObject shop = get("shops", shopId(r), "门店");
            JSONObject d = pick(shop, "balance", "shopTodayIncome=today_income", "shopTotalIncome=total_income");
            if (shop.getString("withdraw_name") != null) {
                d.put("info", pick(shop, "name=withdraw_name", "mobile=withdraw_mobile"));
            }
            return ok(d);
        });

        // 分期收款：未开通时 App 转去认证提示页
        on("/mall/financial/getCardStagingInfo", r -> {
            JSONObject shop = get("shops", shopId(r), "门店");
            JSONObject d = pick(shop, "isOpen=staging_open", "isVerify=is_verify");
            d.put("isOpen", shop.getIntValue("staging_open"));
            d.put("qrCode", s.base() + "/img/staging_qr_" + shop.get("id") + ".png");
            return ok(d);
        });

        on("/mall/Index_group/versionsUpdate", r -> {
            JSONObject v = s.one("version");
            int current = Integer.parseInt(r.str("code", "0"));
            if (v.getIntValue("newVersionCode") <= current) throw new Fail("当前版本已经是最新版");
            return ok(v);
        });
    }

    /** 登录返回：管理员、当前门店和可切换的连锁门店 */
    JSONObject login(JSONObject admin) {
        JSONObject shop = s.byId("shops", admin.get("shop_id"));
        JSONObject d = pick(shop, "shop_id=id", "shop_name=name", "shop_mobile=mobile", "shop_hotline=hotline",
                "shop_address=address", "shop_logopath=logopath");
        d.put("admin_id", admin.get("id"));
        d.put("nickname", admin.get("nickname"));
        d.put("mobile", admin.get("mobile"));
        JSONArray chain = new JSONArray();
        for (Object id : admin.getJSONArray("shop_ids")) {
            chain.add(pick(s.byId("shops", id), "id", "name", "logopath"));
        }
        d.put("chainShopList", chain);
        return d;
    }

    JSONObject shopInfo(JSONObject shop) {
        JSONObject d = pick(shop, "id", "name", "mobile", "hotline", "address", "logopath", "is_verify",
                "adminUserId=admin_user_id", "adminUserName=admin_user_name", "province", "city", "area",
                "provinceName=province_name", "cityName=city_name", "areaName=area_name");
        d.put("shopImage", shop.getJSONArray("images") == null ? new JSONArray() : shop.getJSONArray("images"));
        return d;
    }

    /** 课程表里的一节团课 */
    JSONObject teamCourse(JSONObject c) {
        JSONObject lesson = s.byId("lessons", c.get("lesson_id"));
        JSONObject o = pick(c, "id", "start", "end", "number");
        o.put("lessonName", name(lesson));
        o.put("lessonImg", lesson == null ? "" : lesson.getString("image"));
        o.put("classroomName", name(s.byId("classrooms", c.get("classroom_id"))));
        o.put("tutorName", name(s.byId("tutors", c.get("tutor_id"))));
        int n = bookings(c.get("id")).size();
        o.put("allAppNum", n);
        o.put("yueKeCanAppNum", Math.max(0, c.getIntValue("number") - n));
        return o;
    }
}
