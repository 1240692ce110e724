/*
 * Converts between JSON text and Java values with two parsers: org.json for single-field reads and
 * Gson for whole beans, maps and lists. Most methods swallow parse errors and return a fallback,
 * and the fallback differs per method: "" for the org.json readers and parseBeanToJson, but null
 * for parseMapToJson, parseJsonToBean and parseJsonToMap. parseJsonToList and parseJsonObject do
 * not catch, so Gson's exceptions reach the caller. getJson reads a text file from the app's
 * assets.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将json转化成对象的类
 *
 */
public class JsonUtil {

    /**
     * 转化status或info
     *
     * @param strJson
     * @return
     */

    public static String parserStatusOrInfo(String strJson) {

        String str = "";
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // getInt throws when "code" is missing, and the result is then "". Only codes 0 and -1
            // return msg, so {"code":1,"msg":"x"} gives "".
            int errCode = jsonObject.getInt("code");
            if (errCode == 0 || errCode == -1) {
                str = jsonObject.getString("msg");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 转化单个内容的数据
     *
     * @param strJson
     * @param string
     * @return
     */

    public static String parserSingleData(String strJson, String string) {

        String str = "";
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // A missing key throws JSONException, which leaves str as "".
            str = jsonObject.getString(string);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 传入三个字符串 返回一个字符串
     */
    public static String parserUrlData(String strJson, String id, String url) {

        String str = "";
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // Reads a value one level down: with {"a":{"u":"x"}}, id "a" and url "u" give "x".
            JSONObject jsonObject2 = jsonObject.getJSONObject(id);
            str = jsonObject2.getString(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return str;
    }

    public static String parseMapToJson(Map<?, ?> map) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(map);
        } catch (Exception e) {

        }

        return json;

    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.e("json 异常:"+e.toString());
        }

        return t;
    }

    public static HashMap<String, Object> parseJsonToMap(String json) {
        HashMap<String, Object> map = null;
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            // Gson fills Object values with its default types, so JSON numbers come back as
            // Double; for example, 3 becomes 3.0.
            map = gson.fromJson(json, type);
        } catch (Exception e) {
        }
        return map;
    }

    public static List<?> parseJsonToList(String json, Type tpye) {
        Gson gson = new Gson();
        return gson.fromJson(json, tpye);
    }

    public static String getFieldValue(String json, String fieldName) {

        if (TextUtils.isEmpty(json)) {

            return null;

        } else if (!json.contains(fieldName)) {

            return "";

        } else {

            // Reaching here only means fieldName occurs somewhere in the text as a substring. With
            // {"a":"b"} and field "b", getString throws and null is returned.
            String fieldValue = null;
            try {

                JSONObject jsonObject = new JSONObject(json);
                fieldValue = jsonObject.getString(fieldName);

            } catch (JSONException e) {

                e.printStackTrace();
            }
            return fieldValue;

        }
    }

    /**
     * 将bean转化成json字符串
     * @param bean
     * @param <T>
     * @return
     */
    public static <T> String parseBeanToJson(T bean) {
        Gson gson = new Gson();
        String json = "";
        try {
            json = gson.toJson(bean);
        }catch (Exception e){

        }
        return json;
    }


    public static <T>T parseJsonObject(String json, Class<T> clazz) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json ,clazz);
    }

    public static String getJson(Context context , String jsonName){
        StringBuilder stringBuilder =new StringBuilder();
        try {
            AssetManager manager=context.getAssets();
            BufferedReader bf=new BufferedReader(new InputStreamReader(
                    manager.open(jsonName)
            ));
            try {
                String line;
                // readLine drops line breaks, so a multi-line file comes back as one joined line.
                // An IOException yields whatever was read so far, which may be "".
                while((line=bf.readLine())!=null){
                    stringBuilder.append(line);
                }
            } finally {
                // Closed in finally so the asset stream is released even if a read fails.
                bf.close();
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
