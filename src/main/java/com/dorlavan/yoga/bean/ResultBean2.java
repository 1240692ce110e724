/*
 * Parses the common response while deferring data: RawDataAdapter turns whatever JSON sits under
 * data into a string.
 */
package com.dorlavan.yoga.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * 服务器的通用返回 {"code":"1","msg":"…","data":…}。code 为 "1" 表示成功；data 保留原始文本
 * （字符串取其值，对象或数组是 JSON 文本），由调用方再用 JSON.parseObject / parseArray 解析。
 */
public class ResultBean2 {
    private String code;
    private String msg;

    /**
     * Applies to this field only; if the key is absent, the adapter is not called and data stays
     * null.
     */
    @JsonAdapter(RawDataAdapter.class)
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** Gson 解析时把 data 的任意 JSON 值存成文本（fastjson 解析 String 字段时本来就这样做） */
    public static class RawDataAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Writing emits the text as a JSON string, so an object that was read in goes back out
            // quoted rather than as an object.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonElement e = JsonParser.parseReader(in);
            if (e.isJsonNull()) {
                return null;
            }
            // Primitives give their text, so "data":"abc" yields abc and "data":5 yields 5.
            // Objects and arrays yield compact JSON, so {"a": 1} becomes {"a":1}.
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
