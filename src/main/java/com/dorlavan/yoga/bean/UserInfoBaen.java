/*
 * Holds a code and msg string with a DataBean that groups one UserBean profile, a list of CardBean
 * holdings and a list of LessonBean records. Callers reach each part through getData() and then
 * getUser, getCard or getLesson; every level is null until set, so each step needs a null check.
 * UserBean is the only Serializable part, so the profile can be serialized apart from its cards
 * and lessons. Getters return the stored references, so edits to a returned list change the bean.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBaen {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserBean user;
        /**
         * A list here, whereas UserCardInfoBean holds a single card object.
         */
        private List<CardBean> card;
        private List<LessonBean> lesson;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<CardBean> getCard() {
            return card;
        }

        public void setCard(List<CardBean> card) {
            this.card = card;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        public static class CardBean {
            private String name;
            private String price;
            /**
             * category_id is an int, matching UserCardBean and UserCardInfoBean.
             */
            private int category_id;
            /**
             * has_time is a String here, as in the CardBean of UserCardInfoBean.
             */
            private String has_time;
            /**
             * expire_time is a long, unlike the string time fields in other beans; the bean keeps
             * the number as given and does no unit conversion.
             */
            private long expire_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getHas_time() {
                return has_time;
            }

            public void setHas_time(String has_time) {
                this.has_time = has_time;
            }

            public long getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(long expire_time) {
                this.expire_time = expire_time;
            }
        }

        public static class LessonBean {
            private String lesson_name;
            /**
             * start_time and end_time are longs, while TeamCourseBean keeps the same names as
             * strings, so code mapping between the two must convert.
             */
            private long start_time;
            private long end_time;
            /**
             * status is an int with no named values here; an unset record reads 0.
             */
            private int status;

            public String getLesson_name() {
                return lesson_name;
            }

            public void setLesson_name(String lesson_name) {
                this.lesson_name = lesson_name;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Implements Serializable while DataBean and UserInfoBaen do not; all its fields are
         * String or int, so a profile serializes without the cards or lessons.
         */
        public static class UserBean implements Serializable {

            /**
             * Holds two identifiers, user_id and id, both strings; the bean keeps them independent
             * and never checks that they match.
             */
            private String user_id;
            private String id;
            /**
             * is_deleted is an int kept as given; an unset profile reads 0.
             */
            private int is_deleted;
            private String name;
            private String mobile;
            private String mailbox;
            private String address;
            /**
             * id_card is stored and returned as given, with no validation.
             */
            private String id_card;
            private String remarks;
            /**
             * birthday is a string with no format check.
             */
            private String birthday;
            /**
             * sex is an int kept as given; an unset value reads 0.
             */
            private int sex;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}
