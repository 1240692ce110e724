package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 内存数据：每个 data/NAME.json 是一张表（数组）或一条记录（对象），每次启动重新读入。
 * 排课（courses）的 day（本周一起的天数）和 begin/finish（HH:mm）在读入时换算成 start/end（秒）；
 * 字符串里的 {base} 换成服务地址，图片由服务自己提供。
 */
public class Store {

    private final Map<String, Object> data = new LinkedHashMap<>();
    private final String base;

    Store(File dir, String base) {
        this.base = base;
        File[] files = dir.listFiles();
        if (files == null) throw new IllegalStateException("no data dir: " + dir.getAbsolutePath());
        try {
            for (File f : files) {
                if (!f.getName().endsWith(".json")) continue;
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", base);
                data.put(f.getName().substring(0, f.getName().length() - 5), JSON.parse(text));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        long monday = weekStart(System.currentTimeMillis());
        long now = System.currentTimeMillis() / 1000;
        // 排课的 today（相对今天的天数）代替 day，权益课用它
        for (int i = 0; i < table("courses").size(); i++) {
            JSONObject c = table("courses").getJSONObject(i);
            if (c.containsKey("today")) {
                c.put("day", 0);
                fixTimes(c, dayStart(now) * 1000 + c.getLongValue("today") * 86400000L);
                c.remove("today");
            } else {
                fixTimes(c, monday);
            }
        }
        // 私课排期的 today 是相对今天的天数；预约的 slot 是第几个时段
        for (Object o : table("private_courses")) {
            JSONObject c = (JSONObject) o;
            if (c.containsKey("today")) {
                c.put("day", 0);
                fixTimes(c, dayStart(now) * 1000 + c.getLongValue("today") * 86400000L);
                c.remove("today");
            }
        }
        for (Object o : table("private_reservations")) {
            JSONObject r = (JSONObject) o;
            JSONObject c = byId("private_courses", r.get("using_course_id"));
            JSONObject l = c == null ? null : byId("lessons", c.get("lesson_id"));
            if (r.containsKey("slot") && l != null) {
                r.put("start_time", c.getLongValue("start") + r.getLongValue("slot") * (l.getLongValue("time") + c.getLongValue("interval_time")) * 60);
                r.remove("slot");
            }
            if (!r.containsKey("appointment_time")) r.put("appointment_time", r.getLongValue("start_time") - 86400);
            if (!r.containsKey("sign_time")) r.put("sign_time", r.getIntValue("sign_status") == 1 ? r.getLongValue("start_time") - 600 : 0);
            if (!r.containsKey("cancel_time")) r.put("cancel_time", r.getIntValue("sign_status") == 2 ? r.getLongValue("appointment_time") + 3600 : 0);
        }
        // 其余表里的 *_days 字段（相对今天的天数）换成同名的 *_time（秒）
        for (Map.Entry<String, Object> e : data.entrySet()) {
            if (!(e.getValue() instanceof JSONArray) || e.getKey().equals("notices")) continue;
            for (Object o : (JSONArray) e.getValue()) {
                if (!(o instanceof JSONObject)) continue;
                JSONObject r = (JSONObject) o;
                for (String k : new java.util.ArrayList<>(r.keySet())) {
                    if (k.endsWith("_days")) days(r, k, k.substring(0, k.length() - 5) + "_time", now);
                }
            }
        }
        // 活动起止按今天零点换算；预约时间记为课前一天
        for (Object o : table("notices")) {
            days((JSONObject) o, "start_days", "start_time", dayStart(now));
            days((JSONObject) o, "end_days", "end_time", dayStart(now));
        }
        for (Object o : table("reservations")) {
            JSONObject r = (JSONObject) o;
            JSONObject c = byId("courses", r.get("course_id"));
            long at = c == null ? now : c.getLongValue("start") - 86400;
            if (!r.containsKey("appointment_time")) r.put("appointment_time", at);
            if (!r.containsKey("sign_time")) r.put("sign_time", r.getIntValue("sign_status") == 1 && c != null ? c.getLongValue("start") - 600 : 0);
            if (!r.containsKey("cancel_time")) r.put("cancel_time", r.getIntValue("sign_status") == 2 ? at + 3600 : 0);
        }
    }

    /** 本周一 00:00（毫秒） */
    static long weekStart(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int dow = c.get(Calendar.DAY_OF_WEEK); // 周日=1
        c.add(Calendar.DAY_OF_MONTH, dow == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dow);
        return c.getTimeInMillis();
    }

    /** 某天 00:00（秒） */
    static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static void fixTimes(JSONObject c, long base) {
        if (!c.containsKey("day")) return;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(base);
        cal.add(Calendar.DAY_OF_MONTH, c.getIntValue("day"));
        long day = cal.getTimeInMillis() / 1000;
        c.put("start", day + minutes(c.getString("begin")) * 60);
        c.put("end", day + minutes(c.getString("finish")) * 60);
        c.remove("day");
        c.remove("begin");
        c.remove("finish");
    }

    private static void days(JSONObject r, String from, String to, long base) {
        if (!r.containsKey(from)) return;
        r.put(to, base + r.getLongValue(from) * 86400);
        r.remove(from);
    }

    static long minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Long.parseLong(p[0]) * 60 + Long.parseLong(p[1]);
    }

    /** 服务地址，如 http://127.0.0.1:34567 */
    public String base() {
        return base;
    }

    /** 一张表（没有就新建） */
    public synchronized JSONArray table(String name) {
        Object t = data.get(name);
        if (t == null) {
            t = new JSONArray();
            data.put(name, t);
        }
        return (JSONArray) t;
    }

    /** 一条单独的记录，如 version、discover */
    public synchronized JSONObject one(String name) {
        Object t = data.get(name);
        if (t == null) {
            t = new JSONObject();
            data.put(name, t);
        }
        return (JSONObject) t;
    }

    /** 按 id 取一行，id 按字符串比较；没有返回 null */
    public synchronized JSONObject byId(String table, Object id) {
        if (id == null) return null;
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject r = table(table).getJSONObject(i);
            if (String.valueOf(id).equals(r.getString("id"))) return r;
        }
        return null;
    }

    /** 按字段取全部匹配行 */
    public synchronized JSONArray where(String table, String key, Object value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject r = table(table).getJSONObject(i);
            if (value != null && String.valueOf(value).equals(r.getString(key))) out.add(r);
        }
        return out;
    }

    /** 插入一行并分配 id */
    public synchronized JSONObject insert(String table, JSONObject row) {
        int max = 0;
        for (int i = 0; i < table(table).size(); i++) {
            max = Math.max(max, table(table).getJSONObject(i).getIntValue("id"));
        }
        row.put("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** 删除一行，返回是否存在 */
    public synchronized boolean delete(String table, Object id) {
        JSONObject r = byId(table, id);
        return r != null && table(table).remove(r);
    }
}
