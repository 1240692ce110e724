/*
 * Carries a code, a msg and one DataBean record with nickname, mobile, sex, remarks, image and id.
 * The accessors store and return values as given, with no validation. Object fields stay null
 * until set.
 */
package com.dorlavan.yoga.bean;

public class WokerUserDetailsBean {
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

    public static class DataBean {
        private String nickname;
        private String mobile;
        /**
         * sex is the only int field, so a missing value cannot be told apart from an explicit 0.
         */
        private int sex;
        private String remarks;
        private String image;
        /**
         * id is a String here, so comparing ids needs equals rather than ==.
         */
        private String id;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
