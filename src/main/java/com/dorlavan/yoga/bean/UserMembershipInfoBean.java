/*
 * Holds a single user record in the nested DataBean. The outer class declares no fields or methods
 * of its own and only serves as a namespace for that type. DataBean stores each value as given,
 * with null or 0 until it is set.
 */
package com.dorlavan.yoga.bean;

public class UserMembershipInfoBean {

    public static class DataBean {
        /**
         * is_deleted is kept as an int, not a boolean, so a record whose value was never set reads
         * 0.
         */
        private int is_deleted;
        private String name;
        private String mobile;
        private String mailbox;
        private String remarks;
        private String head_pic;
        /**
         * user_id and shop_id are strings, so comparing two records needs equals rather than ==.
         */
        private String user_id;
        private String shop_id;

        public int getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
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

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }
}
