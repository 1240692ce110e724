package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 团课排课（course_api）与预约：新增、详情、修改、删除，代约、签到、取消。
 * 预约 sign_status：0 已预约，1 已签到，2 已取消；次卡预约扣 1 次、储值卡扣课程点数，取消时退回。
 */
class ApiCourse {
    private final Api a;
    private final Store s;

    ApiCourse(Api a) {
        this.a = a;
        this.s = a.s;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    void register() {
        a.on("/mall/course_api/addpage", r -> ok(page(a.shopId(r))));

        a.on("/mall/course_api/add", r -> {
            String shopId = a.shopId(r);
            StringBuilder ids = new StringBuilder();
            for (String date : r.need("startDate").split(",")) {
                if (date.trim().isEmpty()) continue;
                JSONObject c = new JSONObject(true);
                c.put("shop_id", Integer.valueOf(shopId));
                fill(c, r, shopId, date.trim());
                s.insert("courses", c);
                ids.append(ids.length() > 0 ? "," : "").append(c.get("id"));
            }
            if (ids.length() == 0) throw new Fail("请选择日期");
            return ok(ids.toString(), "发布成功");
        });

        a.on("/mall/course_api/detail", r -> {
            String shopId = a.shopId(r);
            JSONObject c = course(r.need("courseId"), shopId);
            JSONObject d = page(shopId);
            d.put("courseDetail", detail(c));
            payFirst(d, c.getIntValue("is_pay"));
            JSONArray apps = new JSONArray();
            for (Object o : s.where("reservations", "course_id", c.get("id"))) apps.add(booking((JSONObject) o));
            d.put("courseAppList", apps);
            return ok(d);
        });

        a.on("/mall/course_api/edit", r -> {
            String shopId = a.shopId(r);
            JSONObject c = course(r.need("courseId"), shopId);
            fill(c, r, shopId, r.need("startDate").split(",")[0].trim());
            return ok(c.getString("id"), "修改成功");
        });

        a.on("/mall/course_api/del", r -> {
            JSONObject c = course(r.need("courseId"), a.shopId(r));
            for (Object o : s.where("reservations", "course_id", c.get("id"))) {
                JSONObject b = (JSONObject) o;
                if (b.getIntValue("sign_status") == 0) refund(b);
                s.delete("reservations", b.get("id"));
            }
            s.delete("courses", c.get("id"));
            return ok(c.getString("id"), "删除成功");
        });

        a.on("/mall/course_api/signReservationCourse", r -> {
            JSONObject b = appointment(r, "appointmentId");
            if (b.getIntValue("sign_status") == 1) throw new Fail("该预约已签到");
            if (b.getIntValue("sign_status") == 2) throw new Fail("该预约已取消");
            b.put("sign_status", 1);
            b.put("sign_time", now());
            return ok(b.getString("id"), "签到成功");
        });

        YogaServer.Handler cancel = r -> {
            JSONObject b = appointment(r, "appointmentId");
            if (b.getIntValue("sign_status") == 1) throw new Fail("已签到的预约不能取消");
            if (b.getIntValue("sign_status") == 2) throw new Fail("该预约已取消");
            b.put("sign_status", 2);
            b.put("cancel_time", now());
            refund(b);
            return ok(b.getString("id"), "取消成功");
        };
        a.on("/mall/course_api/cancelReservationCourse", cancel);
        a.on("/mall/course_api/cancelReservationCourseForPay", cancel);

        a.on("/mall/course_api/reservationCourse", r -> {
            String shopId = a.shopId(r);
            JSONObject c = course(r.need("courseId"), shopId);
            JSONObject user = a.get("users", r.need("userId"), "会员");
            JSONObject m = a.get("memberships", r.need("membershipId"), "会员卡");
            if (!m.getString("user_id").equals(user.getString("id"))) throw new Fail("会员卡不属于该会员");
            if (c.getLongValue("end") < now()) throw new Fail("课程已结束");
            if (a.bookings(c.get("id")).size() >= c.getIntValue("number")) throw new Fail("预约人数已满");
            for (Object o : a.bookings(c.get("id"))) {
                if (((JSONObject) o).getString("user_id").equals(user.getString("id"))) throw new Fail("该会员已预约此课程");
            }
            JSONObject card = s.byId("cards", m.get("card_id"));
            if (!usable(m, card, c.getString("lesson_id"))) throw new Fail("该会员卡不可用于此课程");
            int cost = cost(card, c);
            if (cost > 0 && m.getIntValue("valid_time") < cost) throw new Fail("会员卡余额不足");
            m.put("valid_time", m.getIntValue("valid_time") - cost);
            JSONObject b = new JSONObject(true);
            b.put("course_id", c.getIntValue("id"));
            b.put("user_id", user.getIntValue("id"));
            b.put("membership_id", m.getIntValue("id"));
            b.put("sign_status", 0);
            b.put("payment_type", 0);
            b.put("cost", cost);
            b.put("appointment_time", now());
            b.put("sign_time", 0);
            b.put("cancel_time", 0);
            s.insert("reservations", b);
            return ok(b.getString("id"), "预约成功");
        });

        a.on("/mall/user/getOneUserInfoAndMembership", r -> {
            String shopId = a.shopId(r);
            String key = r.need("keyword");
            JSONObject user = null;
            for (Object o : s.where("users", "shop_id", shopId)) {
                JSONObject u = (JSONObject) o;
                if (key.equals(u.getString("mobile")) || key.equals(u.getString("name"))) user = u;
            }
            if (user == null) throw new Fail("未找到该会员");
            if (user.getIntValue("is_deleted") == 1) throw new Fail("该会员已被拉黑");
            JSONArray cards = new JSONArray();
            for (Object o : s.where("memberships", "user_id", user.get("id"))) {
                JSONObject m = (JSONObject) o;
                JSONObject card = s.byId("cards", m.get("card_id"));
                if (!usable(m, card, r.str("lessonId"))) continue;
                JSONObject row = pick(m, "id", "card_id", "category_id", "valid_time", "expire_time");
                row.put("name", name(card));
                row.put("category_id", card.get("category_id"));
                cards.add(row);
            }
            JSONObject d = new JSONObject(true);
            d.put("userInfo", pick(user, "id", "name", "mobile", "sex", "head_pic"));
            d.put("membership", cards);
            return ok(d);
        });
    }

    /** 会员卡能否约这门课：未过期、未冻结、有余次、课程在卡的范围内 */
    boolean usable(JSONObject m, JSONObject card, String lessonId) {
        if (card == null || m.getLongValue("expire_time") < now() || m.getIntValue("status") != 0) return false;
        if (card.getIntValue("category_id") != 1 && m.getIntValue("valid_time") <= 0) return false;
        return lessonId == null || card.getJSONArray("lesson_ids").contains(Integer.valueOf(lessonId));
    }

    /** 一次预约要扣的次数/点数：期限卡 0，次卡 1，储值卡按课程点数（默认 1） */
    static int cost(JSONObject card, JSONObject course) {
        int type = card.getIntValue("category_id");
        if (type == 2) return 1;
        if (type == 3) return Math.max(1, course.getIntValue("use_points"));
        return 0;
    }

    /** 取消预约时退回扣掉的次数 */
    void refund(JSONObject b) {
        JSONObject m = s.byId("memberships", b.get("membership_id"));
        if (m == null) return;
        int cost = b.containsKey("cost") ? b.getIntValue("cost") : cost(s.byId("cards", m.get("card_id")), s.byId("courses", b.get("course_id")));
        m.put("valid_time", m.getIntValue("valid_time") + cost);
    }

    private JSONObject course(String id, String shopId) throws Fail {
        JSONObject c = a.get("courses", id, "课程");
        if (!shopId.equals(c.getString("shop_id"))) throw new Fail("课程不存在");
        return c;
    }

    private JSONObject appointment(Req r, String key) throws Fail {
        a.shopId(r);
        JSONObject b = a.get("reservations", r.need(key), "预约");
        if (r.str("userId") != null && !r.str("userId").equals(b.getString("user_id"))) throw new Fail("预约不属于该会员");
        return b;
    }

    /** 新增页的选项 */
    JSONObject page(String shopId) {
        JSONObject d = new JSONObject(true);
        // 排课页按 id 1、2 要求填价格，价格栏只对 仅付款、允许会员卡与付款 显示：这两项是 1、2
        d.put("isPay", JSON.parseArray("[{\"id\":3,\"name\":\"仅会员卡\"},{\"id\":1,\"name\":\"仅付款\"},{\"id\":2,\"name\":\"允许会员卡与付款\"}]"));
        d.put("experienceRule", JSON.parseArray("[{\"id\":1,\"name\":\"未购卡新会员\"},{\"id\":2,\"name\":\"所有会员\"}]"));
        JSONArray list = new JSONArray();
        for (Object o : s.where("classrooms", "shop_id", shopId)) list.add(pick((JSONObject) o, "id", "name"));
        d.put("classroom", list);
        list = new JSONArray();
        for (Object o : s.where("lessons", "shop_id", shopId)) list.add(pick((JSONObject) o, "id", "name", "time"));
        d.put("lesson", list);
        list = new JSONArray();
        for (Object o : s.table("labels")) list.add(pick((JSONObject) o, "id", "name"));
        d.put("tag", list);
        list = new JSONArray();
        for (Object o : s.where("tutors", "shop_id", shopId)) list.add(pick((JSONObject) o, "id", "name", "image"));
        d.put("tutor", list);
        return d;
    }

    /** 详情的 isPay 把课程自己的付款方式排在第一项：修改页以第一项为这节课的付款方式 */
    static void payFirst(JSONObject d, int isPay) {
        JSONArray pay = d.getJSONArray("isPay");
        for (int i = 0; i < pay.size(); i++) if (pay.getJSONObject(i).getIntValue("id") == isPay) pay.add(0, pay.remove(i));
    }

    /** 新增/修改的表单写进一节课 */
    private void fill(JSONObject c, Req r, String shopId, String date) throws Fail {
        JSONObject lesson = a.get("lessons", r.need("lessonId"), "课程");
        a.get("classrooms", r.need("classroomId"), "教室");
        JSONArray tutors = ids(r.need("tutorList"));
        if (tutors.isEmpty()) throw new Fail("请选择老师");
        for (Object t : tutors) a.get("tutors", String.valueOf(t), "老师");
        long start;
        try {
            start = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + r.need("startTime").trim()).getTime() / 1000;
        } catch (ParseException e) {
            throw new Fail("上课时间格式错误");
        }
        int number = num(r.need("number"));
        if (number <= 0) throw new Fail("请输入上课人数");
        c.put("lesson_id", lesson.getIntValue("id"));
        c.put("classroom_id", Integer.valueOf(r.need("classroomId")));
        c.put("tutor_id", tutors.get(0));
        c.put("tutor_ids", tutors);
        c.put("start", start);
        c.put("end", start + lesson.getLongValue("time") * 60);
        c.put("number", number);
        c.put("is_pay", num(r.str("isPay", "1")));
        c.put("price", r.str("price", "0").trim());
        c.put("use_points", num(r.str("usePoints", "0")));
        c.put("cancel_use_time", num(r.str("cancelUseTime", "0")));
        c.put("appointment_limit_time", num(r.str("appointmentLimitTime", "0")));
        c.put("tag_ids", ids(r.str("tagList")));
        c.put("is_experience", num(r.str("isExperience", "0")));
        c.put("experience_number", num(r.str("experienceNumber", "0")));
        c.put("experience_rule_id", num(r.str("experienceRuleId", "0")));
    }

    static int num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** ["1","2"] 或 1,2 转成 id 数组 */
    static JSONArray ids(String v) {
        JSONArray out = new JSONArray();
        if (v == null || v.trim().isEmpty()) return out;
        v = v.trim();
        if (v.startsWith("[")) {
            for (Object o : JSON.parseArray(v)) out.add(Integer.valueOf(String.valueOf(o).trim()));
            return out;
        }
        return ApiStudio.ids(v);
    }

    /** 课程详情 courseDetail */
    JSONObject detail(JSONObject c) {
        JSONObject lesson = s.byId("lessons", c.get("lesson_id"));
        JSONObject d = pick(c, "id", "start", "end", "start_time=start", "end_time=end", "number", "price",
                "use_points", "cancel_use_time", "appointment_limit_time", "isPay=is_pay", "isExperience=is_experience",
                "experienceNumber=experience_number", "experienceRuleId=experience_rule_id",
                "lessonId=lesson_id", "classroomId=classroom_id");
        d.put("lessonName", name(lesson));
        d.put("lessonImg", lesson == null ? "" : lesson.getString("image"));
        d.put("lessonTime", lesson == null ? 0 : lesson.getIntValue("time"));
        d.put("classroomName", name(s.byId("classrooms", c.get("classroom_id"))));
        d.put("appointmentNumber", a.bookings(c.get("id")).size());
        JSONArray tutors = new JSONArray();
        JSONArray tids = c.getJSONArray("tutor_ids");
        if (tids == null) tids = new JSONArray(java.util.Collections.<Object>singletonList(c.get("tutor_id")));
        for (Object id : tids) {
            JSONObject t = s.byId("tutors", id);
            if (t != null) tutors.add(pick(t, "id", "name", "image"));
        }
        d.put("tutor", tutors);
        d.put("tutorList", tutors);
        JSONArray tags = new JSONArray();
        if (c.getJSONArray("tag_ids") != null) {
            for (Object id : c.getJSONArray("tag_ids")) {
                JSONObject t = s.byId("labels", id);
                if (t != null) tags.add(pick(t, "id", "name"));
            }
        }
        d.put("tag", tags);
        String url = s.base() + "/mall/course/detail.html?id=" + c.get("id");
        d.put("url", url);
        d.put("WXCourseDetailUrl", url);
        d.put("wXCourseDetailUrl", url);
        return d;
    }

    /** 预约名单的一行 */
    JSONObject booking(JSONObject b) {
        JSONObject u = s.byId("users", b.get("user_id"));
        JSONObject o = pick(b, "id", "userId=user_id", "user_id", "membershipId=membership_id", "sign_status",
                "status=sign_status", "payment_type", "appointment_time", "sign_time", "cancel_time");
        o.put("username", name(u));
        o.put("mobile", u == null ? "" : u.getString("mobile"));
        o.put("sex", u == null ? 0 : u.getIntValue("sex"));
        o.put("avatar_url", u == null ? "" : u.getString("head_pic"));
        o.put("headpicUrl", o.get("avatar_url"));
        return o;
    }
}
