/*
 * Carries one member's profile under a single data field. The nested DataBean keeps shop and user
 * ids, contact details, birthday, sex, address, remarks, a head_pic string and an is_deleted int,
 * all settable without checks.
 */
package com.dorlavan.yoga.bean;

public class MembershipInfoBean {
    /**
     * Null until setData runs, so every profile read goes through getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled on its own and attached later with setData.
     */
    public static class DataBean {
        private String shop_id;
        private String name;
        private String mobile;
        private String id_card;
        /**
         * birthday is kept as text with no parsing or format check.
         */
        private String birthday;
        /**
         * sex is held as a String here, unlike the int sex in MarketDetailBean's list entries, so
         * values from the two beans cannot be compared directly.
         */
        private String sex;
        private String address;
        private String mailbox;
        private String remarks;
        private String user_id;
        private String head_pic;
        /**
         * is_deleted is the only non-String field and defaults to 0 when never set.
         */
        private int is_deleted;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }
    }
}
