package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * 后台替身：瑜伽馆管理 App 的服务端在这里拿不到，这是它在本机回环上的替身。
 *
 * <pre>
 * 启动:   YogaServer server = YogaServer.start();   // 127.0.0.1 的空闲端口，每次启动重新读入种子数据
 *         System.setProperty("yoga.server", server.baseUrl());  // App 的 OkHttpUtils 替身据此改发请求
 * 断言:   server.store().table("classrooms") ...      // fastjson 的 JSONArray/JSONObject
 * 停止:   server.stop();
 * 手动:   java -cp ... com.dorlavan.yoga.server.YogaServer [port]
 * </pre>
 *
 * 种子数据在 stubs/server/data/*.json（相对仓库根目录，或用系统属性 yoga.server.data 指定目录）。
 * 管理员账号：手机 13800000000，密码 123456（门店“悦心瑜伽馆”，连锁分店“悦心瑜伽馆（东湖店）”）。
 *
 * 只按路径匹配（不分大小写，主机名不看），参数取自查询串、表单和 multipart 正文。
 * 回复是 {"code":"1","msg":"…","data":…}；参数缺失、密码错误、id 不存在时 code 为 "0" 并带 msg。
 * 图片：/img/任意名.png 返回一张小图；上传的文件存在内存里，在 /upload/名字 取回；其余非接口路径回一页简单网页。
 */
public class YogaServer {

    /** 一个接口的处理 */
    public interface Handler {
        JSONObject handle(Req r) throws Fail;
    }

    /** 请求出错（缺参数、找不到、密码错），回 code "0" */
    public static class Fail extends Exception {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** 一次请求：路径和全部参数 */
    public static class Req {
        public final String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        /** 上传的文件：字段名 -> 可取回的地址 */
        public final Map<String, String> files = new LinkedHashMap<>();

        Req(String path) {
            this.path = path;
        }

        void add(String k, String v) {
            List<String> l = params.get(k);
            if (l == null) params.put(k, l = new ArrayList<>());
            l.add(v);
        }

        /** 参数值，没有或为空白返回 null */
        public String str(String... names) {
            for (String n : names) {
                List<String> l = params.get(n);
                if (l != null && !l.isEmpty() && l.get(0) != null && !l.get(0).trim().isEmpty()) return l.get(0);
            }
            return null;
        }

        /** 几个参数名中第一个有值的（两个名字时用它，免得被当成 str(名字, 缺省值)） */
        public String any(String... names) {
            return str(names);
        }

        public String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        /** 必填参数 */
        public String need(String name) throws Fail {
            String v = str(name);
            if (v == null) throw new Fail("缺少参数" + name);
            return v;
        }

        public List<String> all(String name) {
            List<String> l = params.get(name);
            return l == null ? new ArrayList<String>() : l;
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }
    }

    private final HttpServer http;
    private final Store store;
    private final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private byte[] png;

    private YogaServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        String dir = System.getProperty("yoga.server.data", "stubs/server/data");
        store = new Store(new File(dir), base);
        new Api(store, routes).register();
        // 版本记录公布的安装包（{base}/upload/yoga.apk），大小同记录里的 apkSize
        uploads.put("yoga.apk", new byte[store.one("version").getIntValue("apkSize")]);
        http.createContext("/", this::serve);
        http.start();
    }

    /** 在空闲端口启动 */
    public static YogaServer start() {
        return start(0);
    }

    public static YogaServer start(int port) {
        try {
            return new YogaServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 如 http://127.0.0.1:34567 */
    public String baseUrl() {
        return base;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        YogaServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // 用原始请求行：以 // 开头的路径（如 //mall/...）会被 URI 当成主机名
            String path = ex.getRequestURI().toString().split("[?#]")[0].replaceAll("/+", "/");
            path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String key = path.toLowerCase();
            if (key.startsWith("/img/")) {
                send(ex, 200, "image/png", image());
                return;
            }
            if (key.startsWith("/upload/")) {
                byte[] b = uploads.get(path.substring(8));
                send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
                return;
            }
            if (key.endsWith(".html") || !key.startsWith("/mall/") && !key.startsWith("/api/") && !key.startsWith("/miaoshaapp/")) {
                // 分享页、文章页等网页
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(path);
            parseQuery(r, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && body.length > 0) {
                String t = type.toLowerCase();
                if (t.startsWith("multipart/")) parseMultipart(r, body, type);
                else if (t.contains("json")) {
                    JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                    for (Map.Entry<String, Object> e : o.entrySet()) r.add(e.getKey(), String.valueOf(e.getValue()));
                } else parseQuery(r, new String(body, StandardCharsets.UTF_8));
            }
            Handler h = routes.get(key);
            JSONObject out;
            if (h == null) {
                out = Api.fail("接口不存在:" + path);
            } else {
                try {
                    out = h.handle(r);
                } catch (Fail f) {
                    out = Api.fail(f.getMessage());
                } catch (NumberFormatException f) {
                    out = Api.fail("参数格式错误");
                }
            }
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", JSON.toJSONString(Api.fail("服务器错误:" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static void parseQuery(Req r, String q) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            r.add(k, v);
        }
    }

    /** multipart：文本字段进参数，文件存进内存并把地址放进 files 和参数 */
    private void parseMultipart(Req r, byte[] body, String type) {
        int bi = type.toLowerCase().indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            String file = attr(head, "filename");
            if (file == null) {
                r.add(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String id = uploads.size() + 1 + "_" + new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                String url = base + "/upload/" + id;
                r.files.put(name, url);
                r.add(name, url);
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private synchronized byte[] image() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++)
                for (int y = 0; y < 64; y++) img.setRGB(x, y, new Color(120 + x, 160, 200 - y).getRGB());
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            png = bo.toByteArray();
        }
        return png;
    }
}
