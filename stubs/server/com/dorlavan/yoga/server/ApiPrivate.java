/*
 * Registers the private-course handlers on the shared Api and works on Store rows directly,
 * changing the looked-up rows in place. Adding walks the date range one day at a time. For each
 * day it matches the weekday (Monday is 1, Sunday is 7) against every dateRole entry and inserts
 * one schedule row per match. Booking takes the first future slot from slots() that has fewer
 * non-cancelled bookings than the row's number. It then takes the card cost off valid_time and
 * inserts a reservation. Cancelling sets sign_status to 2 and adds the cost back when the
 * membership is found. detail() merges the course page with flattened schedule fields, booked slot
 * times grouped by hour, and reservation lists.
 */
package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 私课排期（private_course_api）：某导师某天 start~end 之间按“课时 + 间隔”切成时段，会员按时段预约。
 * 表 private_courses 是排期（id 即 usingCourseId），private_reservations 是预约（start_time 为所约时段）。
 * 预约 sign_status 与团课相同：0 已预约，1 已签到，2 已取消；扣卡与退回同团课。
 */
class ApiPrivate {
    private final Api a;
    private final Store s;
    private final ApiCourse course;

    ApiPrivate(Api a) {
        this.a = a;
        this.s = a.s;
        this.course = new ApiCourse(a);
    }

    void register() {
        a.on("/mall/private_course_api/addpage", r -> ok(course.page(a.shopId(r))));

        // 日期范围内，按周期（星期几 -> 起止时间、间隔）每天生成一条排期
        a.on("/mall/private_course_api/add", r -> {
            String shopId = a.shopId(r);
            long from = date(r.need("startTime")), to = date(r.need("endTime"));
            if (to < from) throw new Fail("结束日期不能早于开始日期");
            fill(new JSONObject(), r);
            JSONArray roles = JSON.parseArray(r.need("dateRole"));
            StringBuilder ids = new StringBuilder();
            Calendar c = Calendar.getInstance();
            for (c.setTimeInMillis(from * 1000); c.getTimeInMillis() / 1000 <= to; c.add(Calendar.DAY_OF_MONTH, 1)) {
                int dow = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : c.get(Calendar.DAY_OF_WEEK) - 1;
                for (Object o : roles) {
                    JSONObject role = ((JSONObject) o).getJSONObject(String.valueOf(dow));
                    if (role == null) continue;
                    long day = c.getTimeInMillis() / 1000;
                    JSONObject p = new JSONObject(true);
                    p.put("shop_id", Integer.valueOf(shopId));
                    fill(p, r);
                    p.put("start", day + (ApiCourse.num(v(role, "start_hour", "startHour")) * 60 + ApiCourse.num(v(role, "start_minute", "startMinute"))) * 60);
                    p.put("end", day + (ApiCourse.num(v(role, "end_hour", "endHour")) * 60 + ApiCourse.num(v(role, "end_minute", "endMinute"))) * 60);
                    p.put("interval_time", ApiCourse.num(v(role, "interval_time", "intervalTime")));
                    if (p.getLongValue("end") <= p.getLongValue("start")) throw new Fail("结束时间须晚于开始时间");
                    s.insert("private_courses", p);
                    ids.append(ids.length() > 0 ? "," : "").append(p.get("id"));
                }
            }
            if (ids.length() == 0) throw new Fail("所选日期内没有符合周期的日子");
            return ok(ids.toString(), "发布成功");
        });

        a.on("/mall/private_course_api/detail", r -> {
            String shopId = a.shopId(r);
            return ok(detail(using(r.need("usingCourseId"), shopId), shopId));
        });

        // 改导师、课程、教室、日期、时段等；startTime/endTime 为秒级时间戳
        a.on("/mall/private_course_api/edit", r -> {
            JSONObject p = using(r.need("usingCourseId"), a.shopId(r));
            long start = Long.parseLong(r.need("startTime").trim()), end = Long.parseLong(r.need("endTime").trim());
            if (end <= start) throw new Fail("结束时间须晚于开始时间");
            String interval = r.need("intervalTime");
            fill(p, r);
            p.put("start", start);
            p.put("end", end);
            p.put("interval_time", ApiCourse.num(interval.replaceAll("[^0-9]", "")));
            return ok(p.getString("id"), "修改成功");
        });

        a.on("/mall/private_course_api/signReservationPrivateCourse", r -> {
            JSONObject b = appointment(r);
            if (b.getIntValue("sign_status") == 1) throw new Fail("该预约已签到");
            if (b.getIntValue("sign_status") == 2) throw new Fail("该预约已取消");
            b.put("sign_status", 1);
            b.put("sign_time", ApiCourse.now());
            b.put("sign_staff_id", r.str("signStaffId", ""));
            return ok(b.getString("id"), "签到成功");
        });

        YogaServer.Handler cancel = r -> {
            JSONObject b = appointment(r);
            if (b.getIntValue("sign_status") == 1) throw new Fail("已签到的预约不能取消");
            if (b.getIntValue("sign_status") == 2) throw new Fail("该预约已取消");
            b.put("sign_status", 2);
            b.put("cancel_time", ApiCourse.now());
            JSONObject m = s.byId("memberships", b.get("membership_id"));
            if (m != null) m.put("valid_time", m.getIntValue("valid_time") + b.getIntValue("cost"));
            return ok(b.getString("id"), "取消成功");
        };
        a.on("/mall/private_course_api/cancelReservationPrivateCourse", cancel);
        a.on("/mall/private_course_api/cancelReservationPrivateCourseForPay", cancel);

        // 代约：约到第一个未满且未开始的时段
        a.on("/mall/private_course_api/reservationPrivateCourse", r -> {
            String shopId = a.shopId(r);
            JSONObject p = using(r.need("usingCourseId"), shopId);
            JSONObject user = a.get("users", r.need("userId"), "会员");
            JSONObject m = a.get("memberships", r.need("membershipId"), "会员卡");
            if (!m.getString("user_id").equals(user.getString("id"))) throw new Fail("会员卡不属于该会员");
            for (Object o : bookings(p)) {
                if (((JSONObject) o).getString("user_id").equals(user.getString("id"))) throw new Fail("该会员已预约此私课");
            }
            JSONObject card = s.byId("cards", m.get("card_id"));
            if (!course.usable(m, card, p.getString("lesson_id"))) throw new Fail("该会员卡不可用于此课程");
            long slot = -1;
            for (long t : slots(p)) {
                if (t < ApiCourse.now()) continue;
                int n = 0;
                for (Object o : bookings(p)) if (((JSONObject) o).getLongValue("start_time") == t) n++;
                if (n < Math.max(1, p.getIntValue("number"))) {
                    slot = t;
                    break;
                }
            }
            if (slot < 0) throw new Fail("没有可预约的时段");
            int cost = ApiCourse.cost(card, p);
            if (cost > 0 && m.getIntValue("valid_time") < cost) throw new Fail("会员卡余额不足");
            m.put("valid_time", m.getIntValue("valid_time") - cost);
            JSONObject b = new JSONObject(true);
            b.put("using_course_id", p.getIntValue("id"));
            b.put("user_id", user.getIntValue("id"));
            b.put("membership_id", m.getIntValue("id"));
            b.put("start_time", slot);
            b.put("sign_status", 0);
            b.put("payment_type", 0);
            b.put("cost", cost);
            b.put("appointment_time", ApiCourse.now());
            b.put("sign_time", 0);
            b.put("cancel_time", 0);
            s.insert("private_reservations", b);
            return ok(b.getString("id"), "预约成功");
        });
    }

    private static String v(JSONObject o, String k1, String k2) {
        return o.containsKey(k1) ? o.getString(k1) : o.getString(k2);
    }

    private static long date(String d) throws Fail {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(d.trim()).getTime() / 1000;
        } catch (ParseException e) {
            throw new Fail("日期格式错误");
        }
    }

    /** 新增与修改共有的表单 */
    private void fill(JSONObject p, Req r) throws Fail {
        a.get("lessons", r.need("lessonId"), "课程");
        a.get("tutors", r.need("tutorId"), "老师");
        a.get("classrooms", r.need("classroomId"), "教室");
        p.put("lesson_id", Integer.valueOf(r.need("lessonId")));
        p.put("tutor_id", Integer.valueOf(r.need("tutorId")));
        p.put("classroom_id", Integer.valueOf(r.need("classroomId")));
        p.put("number", Math.max(1, ApiCourse.num(r.str("number", "1"))));
        p.put("is_pay", ApiCourse.num(r.str("isPay", "1")));
        p.put("price", r.str("price", "0").trim());
        p.put("use_points", ApiCourse.num(r.str("usePoints", "0")));
        p.put("cancel_use_time", ApiCourse.num(r.str("cancelUseTime", "0")));
        p.put("appointment_limit_time", ApiCourse.num(r.str("appointmentLimitTime", "0")));
    }

    JSONObject using(String id, String shopId) throws Fail {
        JSONObject p = a.get("private_courses", id, "私课");
        if (!shopId.equals(p.getString("shop_id"))) throw new Fail("私课不存在");
        return p;
    }

    /** 有效预约（未取消） */
    JSONArray bookings(JSONObject p) {
        JSONArray out = new JSONArray();
        for (Object o : s.where("private_reservations", "using_course_id", p.get("id"))) {
            if (((JSONObject) o).getIntValue("sign_status") != 2) out.add(o);
        }
        return out;
    }

    /** 各时段开始时间：每段一节课时长，段与段之间隔 interval_time 分钟 */
    long[] slots(JSONObject p) {
        JSONObject l = s.byId("lessons", p.get("lesson_id"));
        long len = (l == null ? 60 : l.getLongValue("time")) * 60, step = len + p.getLongValue("interval_time") * 60;
        int n = 0;
        for (long t = p.getLongValue("start"); t + len <= p.getLongValue("end"); t += step) n++;
        long[] out = new long[n];
        for (int i = 0; i < n; i++) out[i] = p.getLongValue("start") + i * step;
        return out;
    }

    /** 私课详情：平铺字段（私课详情页、修改页）加 courseDetail/courseAppList（预约详情页） */
    JSONObject detail(JSONObject p, String shopId) {
        JSONObject lesson = s.byId("lessons", p.get("lesson_id"));
        JSONObject d = course.page(shopId);
        ApiCourse.payFirst(d, p.getIntValue("is_pay"));
        d.putAll(pick(p, "id", "private_course_id=id", "date_role_id", "shop_id", "tutor_id", "lesson_id", "classroom_id",
                "start_time=start", "end_time=end", "interval_time", "number", "appointment_limit_time", "cancel_use_time",
                "is_pay", "price", "use_points", "tutorId=tutor_id", "lessonId=lesson_id", "classroomId=classroom_id"));
        d.put("date_role_id", 0);
        d.put("is_deleted", 0);
        d.put("limit_number", 0);
        d.put("limit_cencel_time", 0);
        d.put("tutorName", name(s.byId("tutors", p.get("tutor_id"))));
        d.put("lessonName", name(lesson));
        d.put("lessonTime", lesson == null ? 0 : lesson.getIntValue("time"));
        d.put("lessonImage", lesson == null ? "" : lesson.getString("image"));
        d.put("classroomName", name(s.byId("classrooms", p.get("classroom_id"))));
        // 已被约的时段，按上午/下午/晚上分组
        JSONArray am = new JSONArray(), pm = new JSONArray(), night = new JSONArray();
        java.util.TreeSet<Long> used = new java.util.TreeSet<>();
        for (Object o : bookings(p)) used.add(((JSONObject) o).getLongValue("start_time"));
        for (long t : used) {
            long h = (t - Store.dayStart(t)) / 3600;
            JSONObject o = new JSONObject();
            o.put("startTime", t);
            (h < 12 ? am : h < 18 ? pm : night).add(o);
        }
        JSONObject overlap = new JSONObject(true);
        overlap.put("shangwuList", am);
        overlap.put("xiawuList", pm);
        overlap.put("wanshangList", night);
        d.put("usingOverlap", overlap);
        JSONArray apps = new JSONArray(), courseApps = new JSONArray();
        for (Object o : s.where("private_reservations", "using_course_id", p.get("id"))) {
            JSONObject b = (JSONObject) o;
            JSONObject u = s.byId("users", b.get("user_id"));
            JSONObject x = pick(b, "id", "appointment_id=id", "user_id", "sign_status", "startTime=start_time", "class_students_time=start_time");
            x.put("type", 2);
            x.put("username", name(u));
            x.put("mobile", u == null ? "" : u.getString("mobile"));
            apps.add(x);
            courseApps.add(course.booking(b));
        }
        d.put("appList", apps);
        JSONObject cd = pick(p, "id", "start", "end", "start_time=start", "end_time=end", "number", "price", "use_points",
                "cancel_use_time", "appointment_limit_time", "isPay=is_pay", "lessonId=lesson_id", "classroomId=classroom_id");
        cd.put("lessonName", name(lesson));
        cd.put("lessonImg", d.get("lessonImage"));
        cd.put("lessonTime", d.get("lessonTime"));
        cd.put("classroomName", d.get("classroomName"));
        cd.put("appointmentNumber", bookings(p).size());
        JSONArray tutors = new JSONArray();
        tutors.add(pick(s.byId("tutors", p.get("tutor_id")), "id", "name", "image"));
        cd.put("tutor", tutors);
        cd.put("tutorList", tutors);
        String url = s.base() + "/mall/pcourse/detail?shopid=" + shopId + "&teacherId=" + p.get("tutor_id") + "&courseId=" + p.get("lesson_id");
        cd.put("url", url);
        cd.put("WXCourseDetailUrl", url);
        cd.put("wXCourseDetailUrl", url);
        d.put("courseDetail", cd);
        d.put("courseAppList", courseApps);
        return d;
    }

    private JSONObject appointment(Req r) throws Fail {
        a.shopId(r);
        String id = r.str("privateAppointmentId", "privateAppointment", "appointmentId");
        if (id == null) throw new Fail("缺少参数privateAppointmentId");
        JSONObject b = a.get("private_reservations", id, "预约");
        if (r.str("userId") != null && !r.str("userId").equals(b.getString("user_id"))) throw new Fail("预约不属于该会员");
        return b;
    }
}
