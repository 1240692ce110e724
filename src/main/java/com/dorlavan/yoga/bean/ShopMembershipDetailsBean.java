/*
 * Holds a response made of a String code and a data record with head_pic, name, mobile, id_card,
 * birthday, province, city, area, mailbox, remarks and an int sex. Each accessor returns or stores
 * its field directly, with no format checks, conversion or defaults beyond Java's null and 0.
 */
package com.dorlavan.yoga.bean;

public class ShopMembershipDetailsBean {
    /**
     * code is text, so checks against it are string comparisons, and it is null if never set.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String head_pic;
        private String name;
        private String mobile;
        /**
         * id_card and mobile are stored exactly as given, so any masking or validation happens
         * outside this class.
         */
        private String id_card;
        /**
         * birthday is a String and no date format is enforced, so callers that parse it must
         * handle null and malformed text.
         */
        private String birthday;
        /**
         * province, city and area are stored as separate Strings, with no check that they belong
         * together.
         */
        private String province;
        private String city;
        private String area;
        private String mailbox;
        private String remarks;
        /**
         * sex is an int that reads as 0 when never set, and the class defines no allowed values
         * for it.
         */
        private int sex;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getMailbox() {
            return mailbox;
        }

        public void setMailbox(String mailbox) {
            this.mailbox = mailbox;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
