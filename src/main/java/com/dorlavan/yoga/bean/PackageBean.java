/*
 * Models a package-listing response: a code and msg beside a DataBean that holds a banner image
 * list and four PackageItemBean entries, each with a name, price and content string. Gson fills
 * the tree from JSON and maps the numeric keys onto fields through @SerializedName. The whole tree
 * is Serializable, so a parsed instance can be written out as one object.
 */
package com.dorlavan.yoga.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable only works if every field type is serializable too, which is why DataBean and
 * PackageItemBean also implement it; removing it from either makes serializing a PackageBean throw
 * NotSerializableException.
 */
public class PackageBean implements Serializable {

    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /** data 里 "0" 到 "3" 是四档套餐（普通、精华、至尊、定制），banner 是顶部轮播图 */
    public static class DataBean implements Serializable {

        private List<String> banner;

        /**
         * JSON keys "0" to "3" are not legal Java identifiers, so the annotation binds each one to
         * a field. A tier missing from the response leaves its field null, so each getter's result
         * needs a null check.
         */
        @SerializedName("0")
        private PackageItemBean _$0;

        @SerializedName("1")
        private PackageItemBean _$1;

        @SerializedName("2")
        private PackageItemBean _$2;

        @SerializedName("3")
        private PackageItemBean _$3;

        public PackageItemBean get_$0() {
            return _$0;
        }

        public void set_$0(PackageItemBean _$0) {
            this._$0 = _$0;
        }

        public PackageItemBean get_$1() {
            return _$1;
        }

        public void set_$1(PackageItemBean _$1) {
            this._$1 = _$1;
        }

        public PackageItemBean get_$2() {
            return _$2;
        }

        public void set_$2(PackageItemBean _$2) {
            this._$2 = _$2;
        }

        public PackageItemBean get_$3() {
            return _$3;
        }

        public void set_$3(PackageItemBean _$3) {
            this._$3 = _$3;
        }

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public static class PackageItemBean implements Serializable {

            private String package_name;
            /**
             * price stays a String exactly as sent and nothing here parses it, so any arithmetic
             * needs a conversion such as new BigDecimal(price).
             */
            private String price;
            private String content;

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
