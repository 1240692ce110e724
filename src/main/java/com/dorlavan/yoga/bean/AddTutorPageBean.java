/*
 * Models the response for the add-tutor page: code and msg report the result, and data holds two
 * choice lists, courses and styles, each made of id and name pairs. The two item classes have the
 * same shape but are separate types, so a lesson item cannot be passed where a style item is
 * expected.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 添加导师页面的可选课程和流派
 */
public class AddTutorPageBean {
    private String code;
    private String msg;
    /**
     * Null when it was never set or the response had no data object; the lists inside may also be
     * null.
     */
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
        private List<LessonListBean> lessonList;
        private List<MainstreamListBean> mainstreamList;

        public List<LessonListBean> getLessonList() {
            return lessonList;
        }

        public void setLessonList(List<LessonListBean> lessonList) {
            this.lessonList = lessonList;
        }

        public List<MainstreamListBean> getMainstreamList() {
            return mainstreamList;
        }

        public void setMainstreamList(List<MainstreamListBean> mainstreamList) {
            this.mainstreamList = mainstreamList;
        }

        public static class LessonListBean {
            /**
             * 0 until set, so 0 may mean that no id was given.
             */
            private int id;
            private String name;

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
        }

        public static class MainstreamListBean {
            /**
             * Like the lesson id, 0 until set.
             */
            private int id;
            private String name;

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
        }
    }
}
