package vip.devkit.library;

import com.google.gson.Gson;

/**
 * JSON 工具（Gson）
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * 把 json 解析成 clazz 对象；格式不对时抛出 Gson 的 JsonSyntaxException
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
