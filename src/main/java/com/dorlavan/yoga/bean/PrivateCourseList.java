/*
 * Parses a list of DataBean groups with code and msg. Each group has a name, an int sex and an
 * image, plus a courseList of CourseListBean entries. Those entries repeat name, sex and image and
 * add position, head, id and time.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class PrivateCourseList {
    private List<DataBean> data;
    private String code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

    /**
     * The group and each of its courses both carry name, sex and image; they are parsed separately
     * and need not match.
     */
    public static class DataBean {
        private List<CourseListBean> courseList;
        private String name;
        /**
         * sex is an int, so a missing key yields 0, which cannot be told apart from a sent 0.
         */
        private int sex;
        private String image;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public static class CourseListBean {
            /**
             * position and id are ints that default to 0 when absent, while time is left as the
             * server's string, so ordering by time is textual.
             */
            private int position;
            private String head;
            private String name;
            private int sex;
            private String image;
            /**
             * id here is an int while several other beans in this package use String ids, so
             * comparing across them needs a conversion such as String.valueOf(id).
             */
            private int id;
            private String time;

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
