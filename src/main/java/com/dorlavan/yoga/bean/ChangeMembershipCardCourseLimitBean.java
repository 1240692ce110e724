/*
 * Lists, per shop, the lessons a membership card may use while the card is being changed. Each
 * DataBean is a shop with flags and a list of LessonBean entries, and each LessonBean carries a
 * selection flag and a usage count. Only LessonBean implements Serializable, so lessons can be put
 * into a Bundle on their own, while the shop and envelope classes cannot be Java-serialized.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改会员卡时各店铺的课程限制
 */
public class ChangeMembershipCardCourseLimitBean {
    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个店铺及其课程
     */
    public static class DataBean {
        private int id;
        private String name;
        /** 1 显示全部课程 */
        private int is_show_all;
        /** 1 店面可用 */
        private int is_check;
        /**
         * These are the shop's lessons. The shop's flags live on DataBean, so passing LessonBean
         * objects alone through a Bundle drops which shop they belong to.
         */
        private List<LessonBean> lesson;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Both flags are ints with 1 as the set value; a flag missing from the data reads as 0.
         */
        public int getIs_show_all() {
            return is_show_all;
        }

        public void setIs_show_all(int is_show_all) {
            this.is_show_all = is_show_all;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        /**
         * 课程及其可用次数，页面之间通过 Bundle 传递
         */
        public static class LessonBean implements Serializable {
            private int id;
            private String name;
            /** 1 选中 */
            private int checked;
            /** 可用次数，空或 "0" 为无限次 */
            private String hasTime;
            private String time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            /**
             * Test for the unlimited case before parsing: Integer.parseInt("") throws
             * NumberFormatException, while "0" parses to 0 and also means unlimited. Only a
             * non-empty, non-zero value such as "5" is a real limit.
             */
            public String getHasTime() {
                return hasTime;
            }

            public void setHasTime(String hasTime) {
                this.hasTime = hasTime;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
