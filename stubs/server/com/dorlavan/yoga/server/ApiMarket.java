package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 权益课（排课里 is_market 为 1 的课，预约、签到、取消走团课的预约接口）、学员风采照片墙、海报模板、
 * 小程序码和本周课程表图片。
 * 权益课状态 type：1 即将开始（未开课），2 进行中（已开课未结束），3 已结束。
 */
class ApiMarket {
    private final Api a;
    private final Store s;

    ApiMarket(Api a) {
        this.a = a;
        this.s = a.s;
    }

    static int status(JSONObject c, long now) {
        return c.getLongValue("start") > now ? 1 : c.getLongValue("end") >= now ? 2 : 3;
    }

    JSONObject photo(Req r) throws Fail {
        JSONObject p = a.get("student_mien", r.need("id"), "照片");
        if (!a.shopId(r).equals(p.getString("shop_id"))) throw new Fail("照片不存在");
        return p;
    }

    static void photoForm(JSONObject p, Req r) throws Fail {
        p.put("title", r.need("title").trim());
        p.put("image_url", r.need("imageUrl"));
        p.put("status", ApiCourse.num(r.str("status", "0")) == 1 ? 1 : 0);
    }

    void register() {
        // ---------- 权益课 ----------
        a.on("/mall/market/getMarketCourseV2", r -> {
            String shopId = a.shopId(r);
            int type = ApiCourse.num(r.need("type"));
            long now = ApiCourse.now();
            JSONArray all = new JSONArray();
            for (Object o : s.where("courses", "shop_id", shopId)) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("is_market") == 1 && status(c, now) == type) all.add(c);
            }
            // 已结束的新的在前，其余按开课时间
            all.sort((x, y) -> Long.compare(((JSONObject) x).getLongValue("start"), ((JSONObject) y).getLongValue("start")) * (type == 3 ? -1 : 1));
            JSONArray list = new JSONArray();
            for (Object o : ApiShop.page(all, r).getJSONArray("list")) {
                JSONObject c = (JSONObject) o;
                JSONObject lesson = s.byId("lessons", c.get("lesson_id"));
                JSONObject x = pick(c, "id", "shop_id", "start_time=start", "end_time=end");
                x.put("number", a.bookings(c.get("id")).size());
                x.put("lessonName", name(lesson));
                x.put("tutorName", name(s.byId("tutors", c.get("tutor_id"))));
                x.put("classroomName", name(s.byId("classrooms", c.get("classroom_id"))));
                x.put("lessonImage", lesson == null ? "" : lesson.getString("image"));
                list.add(x);
            }
            return ok(list);
        });

        a.on("/mall/market/getMarketCourseDetailV2", r -> {
            String shopId = a.shopId(r);
            JSONObject c = a.get("courses", r.need("courseId"), "课程");
            if (!shopId.equals(c.getString("shop_id")) || c.getIntValue("is_market") != 1) throw new Fail("权益课不存在");
            ApiCourse course = new ApiCourse(a);
            JSONObject d = new JSONObject(true);
            d.put("marketCourseDetail", course.detail(c));
            JSONArray apps = new JSONArray();
            for (Object o : s.where("reservations", "course_id", c.get("id"))) {
                JSONObject b = (JSONObject) o;
                JSONObject x = course.booking(b);
                JSONObject u = s.byId("users", b.get("user_id"));
                x.put("address", u == null ? "" : u.getString("address"));
                x.put("confirm_status", b.getIntValue("sign_status") == 1 ? "1" : "0");
                apps.add(x);
            }
            d.put("marketCourseAppList", apps);
            return ok(d);
        });

        // ---------- 学员风采 ----------
        a.on("/mall/Student_mien/getStudentMienList", r -> {
            JSONArray rows = ApiShop.newestFirst(s.where("student_mien", "shop_id", a.shopId(r)));
            JSONArray list = new JSONArray();
            for (Object o : ApiShop.page(rows, r).getJSONArray("list")) list.add(pick((JSONObject) o, "id", "title", "image_url", "status"));
            return ok(list);
        });

        // 上传一张图（multipart 字段 image），data 是可取回的地址
        a.on("/mall/Student_mien/uploadingImage", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择图片");
            return ok(r.files.containsKey("image") ? r.files.get("image") : r.files.values().iterator().next(), "上传成功");
        });

        a.on("/mall/Student_mien/addStudentMien", r -> {
            JSONObject p = new JSONObject(true);
            p.put("shop_id", Integer.valueOf(a.shopId(r)));
            photoForm(p, r);
            p.put("create_time", ApiCourse.now());
            s.insert("student_mien", p);
            return ok(p.getString("id"), "添加成功");
        });

        a.on("/mall/Student_mien/updateStudentMien", r -> {
            JSONObject p = photo(r);
            photoForm(p, r);
            return ok(p.getString("id"), "修改成功");
        });

        a.on("/mall/Student_mien/delBatchStudentMien", r -> {
            String shopId = a.shopId(r);
            JSONArray ids = ApiStudio.ids(r.need("idStr"));
            for (Object id : ids) {
                JSONObject p = a.get("student_mien", String.valueOf(id), "照片");
                if (!shopId.equals(p.getString("shop_id"))) throw new Fail("照片不存在");
            }
            for (Object id : ids) s.delete("student_mien", id);
            return ok(r.need("idStr"), "删除成功");
        });

        // ---------- 海报与二维码 ----------
        // 模板分组：posterList（模板页）和 image_list（旧的选择页）是同一组图
        a.on("/mall/Poster/getPosterList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.table("posters")) {
                JSONObject g = (JSONObject) o;
                JSONObject x = pick(g, "id", "name");
                x.put("posterList", g.getJSONArray("images"));
                x.put("image_list", g.getJSONArray("images"));
                list.add(x);
            }
            return ok(list);
        });

        a.on("/mall/shop/getShopWxQrcode", r -> {
            String shopId = a.shopId(r);
            JSONObject d = new JSONObject(true);
            d.put("image", s.base() + "/img/wx_qrcode_shop_" + shopId + ".png");
            return ok(d);
        });

        // 本周团课课程表图片：timestamp 所在周没有团课时失败
        a.on("/mall/idyoga_business/classSchedule", r -> {
            String shopId = a.shopId(r);
            long monday = Store.weekStart(Long.parseLong(r.str("timestamp", String.valueOf(ApiCourse.now())).trim()) * 1000) / 1000;
            int n = 0;
            for (Object o : s.where("courses", "shop_id", shopId)) {
                JSONObject c = (JSONObject) o;
                long t = c.getLongValue("start");
                if (c.getIntValue("is_market") != 1 && t >= monday && t < monday + 7 * 86400) n++;
            }
            if (n == 0) throw new Fail("本周暂无团课");
            return ok(s.base() + "/img/class_schedule_" + shopId + "_" + monday + ".png", "生成成功");
        });
    }
}
