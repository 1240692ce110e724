/*
 * Holds a shop's course list under a String code and message, nested as data.list, with each
 * ListBean giving id, name, duration, introduction and image.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 店铺课程列表
 */
public class CourseNameBean {
    /**
     * Text code; compare with equals, never ==, since equal strings can be distinct objects.
     */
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
        /**
         * Two levels deep: reaching an item needs both getData() and getList() to be non-null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A summary entry without the content, labels or gallery that CourseManagementDetailsBean
         * carries.
         */
        public static class ListBean {
            private int id;
            private String name;
            /** 时长，分钟 */
            private int time;
            private String introduce;
            private String image;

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
             * Minutes as an int, e.g. 90 shows as 1 h 30 min via 90 / 60 and 90 % 60.
             */
            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
