package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/** 门店资料：教室、导师、课程目录（课程）和标签 */
class ApiStudio {
    private final Api a;
    private final Store s;

    ApiStudio(Api a) {
        this.a = a;
        this.s = a.s;
    }

    /** "1,2,3" 转成 id 数组，空白忽略 */
    static JSONArray ids(String str) {
        JSONArray out = new JSONArray();
        if (str == null) return out;
        for (String p : str.split(",")) {
            p = p.trim();
            if (!p.isEmpty()) out.add(Integer.valueOf(p));
        }
        return out;
    }

    /** 门店内的一行：不存在或不属于该门店就失败 */
    JSONObject own(String table, String id, String shopId, String what) throws Fail {
        JSONObject r = a.get(table, id, what);
        if (shopId != null && !shopId.equals(r.getString("shop_id"))) throw new Fail(what + "不存在");
        return r;
    }

    /** 列表：{list:[...]} */
    JSONObject list(String table, String shopId, String... keys) {
        JSONArray list = new JSONArray();
        for (Object o : s.where(table, "shop_id", shopId)) list.add(pick((JSONObject) o, keys));
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        return d;
    }

    /** 新上传的多图（images[]）接到 images 后面，并删掉 delImageIdStr 里的 */
    static void images(JSONObject row, Req r) {
        JSONArray images = row.getJSONArray("images");
        if (images == null) row.put("images", images = new JSONArray());
        JSONArray del = ids(r.str("delImageIdStr"));
        for (int i = images.size() - 1; i >= 0; i--) {
            if (del.contains(images.getJSONObject(i).getIntValue("id"))) images.remove(i);
        }
        int max = 0;
        for (int i = 0; i < images.size(); i++) max = Math.max(max, images.getJSONObject(i).getIntValue("id"));
        for (String k : r.params.keySet()) {
            if (!k.equalsIgnoreCase("images[]")) continue;
            for (String url : r.all(k)) {
                if (url.startsWith("http")) {
                    JSONObject img = new JSONObject(true);
                    img.put("id", ++max);
                    img.put("image_url", url);
                    images.add(img);
                }
            }
        }
    }

    void register() {
        // ---------- 教室 ----------
        a.on("/mall/Classroom/index", r -> ok(list("classrooms", a.shopId(r), "id", "name", "image", "address")));

        a.on("/mall/Classroom/del", r -> {
            String shopId = a.shopId(r);
            own("classrooms", r.need("id"), shopId, "教室");
            s.delete("classrooms", r.need("id"));
            return ok(r.need("id"), "删除成功");
        });

        a.on("/mall/classroom/appAddClassroom", r -> {
            JSONObject row = new JSONObject(true);
            row.put("shop_id", Integer.valueOf(a.shopId(r)));
            row.put("name", r.need("name"));
            row.put("image", r.files.containsKey("image") ? r.files.get("image") : "");
            row.put("address", r.str("address", ""));
            s.insert("classrooms", row);
            return ok(row.getString("id"), "添加成功");
        });

        a.on("/mall/classroom/appEditClassroom", r -> {
            JSONObject row = own("classrooms", r.need("classroomId"), a.shopId(r), "教室");
            row.put("name", r.need("name"));
            if (r.files.containsKey("image")) row.put("image", r.files.get("image"));
            if (r.str("address") != null) row.put("address", r.str("address"));
            return ok(row.getString("id"), "修改成功");
        });

        // ---------- 导师 ----------
        a.on("/mall/Tutor/index", r -> {
            JSONObject d = list("tutors", a.shopId(r), "id", "name", "mobile", "sex", "image", "introduce");
            for (Object o : d.getJSONArray("list")) {
                JSONObject t = (JSONObject) o;
                t.put("mainstream", mainstreams(s.byId("tutors", t.get("id"))));
            }
            return ok(d);
        });

        a.on("/mall/Tutor/del", r -> {
            own("tutors", r.need("id"), a.shopId(r), "导师");
            s.delete("tutors", r.need("id"));
            return ok(r.need("id"), "删除成功");
        });

        a.on("/mall/tutor/appGetTutorDetail", r -> {
            JSONObject t = own("tutors", r.need("tutorId"), a.shopId(r), "导师");
            JSONObject d = pick(t, "id", "name", "mobile", "sex", "image", "mailbox", "introduce", "experience", "images");
            JSONArray lessons = new JSONArray();
            int n = 0;
            for (Object id : t.getJSONArray("lesson_ids")) {
                JSONObject l = s.byId("lessons", id);
                if (l == null) continue;
                JSONObject o = new JSONObject(true);
                o.put("id", ++n);
                o.put("lesson_id", l.get("id"));
                o.put("lessonName", l.get("name"));
                lessons.add(o);
            }
            d.put("lesson", lessons);
            d.put("mainstream", mainstreams(t));
            return ok(d);
        });

        a.on("/mall/tutor/appAddTutorPage", r -> {
            String shopId = a.shopId(r);
            JSONObject d = new JSONObject(true);
            d.put("lessonList", list("lessons", shopId, "id", "name").get("list"));
            JSONArray ms = new JSONArray();
            for (Object o : s.table("mainstreams")) ms.add(pick((JSONObject) o, "id", "name"));
            d.put("mainstreamList", ms);
            return ok(d);
        });

        a.on("/mall/tutor/appAddTutor", r -> {
            JSONObject row = new JSONObject(true);
            row.put("shop_id", Integer.valueOf(a.shopId(r)));
            tutor(row, r);
            row.put("image", r.files.containsKey("image") ? r.files.get("image") : "");
            s.insert("tutors", row);
            return ok(row.getString("id"), "添加成功");
        });

        a.on("/mall/tutor/appEditTutor", r -> {
            JSONObject row = own("tutors", r.need("tutorId"), a.shopId(r), "导师");
            tutor(row, r);
            if (r.files.containsKey("image")) row.put("image", r.files.get("image"));
            return ok(row.getString("id"), "修改成功");
        });

        // ---------- 课程目录 ----------
        a.on("/mall/Lesson/index", r -> ok(list("lessons", a.shopId(r), "id", "name", "time", "introduce", "image", "sex_limit")));

        a.on("/mall/Lesson/del", r -> {
            own("lessons", r.need("id"), a.shopId(r), "课程");
            s.delete("lessons", r.need("id"));
            return ok(r.need("id"), "删除成功");
        });

        a.on("/mall/lesson/appGetLessonDetail", r -> ok(lessonDetail(own("lessons", r.need("lessonId"), a.shopId(r), "课程"))));

        a.on("/mall/lesson/appAddLesson", r -> {
            JSONObject row = new JSONObject(true);
            row.put("shop_id", Integer.valueOf(a.shopId(r)));
            lesson(row, r);
            row.put("image", r.files.containsKey("image") ? r.files.get("image") : "");
            s.insert("lessons", row);
            row.put("url", s.base() + "/lesson/" + row.get("id"));
            return ok(row.getString("id"), "添加成功");
        });

        a.on("/mall/lesson/appEditLesson", r -> {
            JSONObject row = own("lessons", r.need("lessonId"), a.shopId(r), "课程");
            lesson(row, r);
            if (r.files.containsKey("image")) row.put("image", r.files.get("image"));
            return ok(row.getString("id"), "修改成功");
        });

        a.on("/mall/Label_classify/getLabelList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("labels")) out.add(pick((JSONObject) o, "id", "name"));
            return ok(out);
        });
    }

    private JSONArray mainstreams(JSONObject tutor) {
        JSONArray out = new JSONArray();
        if (tutor == null || tutor.getJSONArray("mainstream_ids") == null) return out;
        int n = 0;
        for (Object id : tutor.getJSONArray("mainstream_ids")) {
            JSONObject m = s.byId("mainstreams", id);
            if (m == null) continue;
            JSONObject o = new JSONObject(true);
            o.put("id", ++n);
            o.put("mainstream_id", m.get("id"));
            o.put("mainstreamName", m.get("name"));
            out.add(o);
        }
        return out;
    }

    private static void tutor(JSONObject row, Req r) throws Fail {
        row.put("name", r.need("name"));
        row.put("mobile", r.need("mobile"));
        row.put("sex", Integer.parseInt(r.str("sex", "2")));
        row.put("introduce", r.str("introduce", "").trim());
        row.put("experience", r.str("experience", "").trim());
        row.put("mailbox", r.str("mailbox", "").trim());
        row.put("lesson_ids", ids(r.str("lessonIdStr")));
        row.put("mainstream_ids", ids(r.str("mainstreamIdStr")));
        images(row, r);
    }

    private static void lesson(JSONObject row, Req r) throws Fail {
        row.put("name", r.need("name"));
        row.put("time", Integer.parseInt(r.need("time")));
        row.put("introduce", r.str("introduce", ""));
        row.put("content", r.str("content", ""));
        row.put("sex_limit", Integer.parseInt(r.str("sexLimit", "1")));
        row.put("label_ids", ids(r.str("tagIdStr")));
        images(row, r);
    }

    JSONObject lessonDetail(JSONObject l) {
        JSONObject d = pick(l, "id", "name", "time", "image", "introduce", "content", "sex_limit", "images", "url");
        JSONArray labels = new JSONArray();
        for (Object id : l.getJSONArray("label_ids")) {
            JSONObject lb = s.byId("labels", id);
            if (lb != null) labels.add(pick(lb, "id", "name"));
        }
        d.put("checkedLabel", labels);
        return d;
    }
}
