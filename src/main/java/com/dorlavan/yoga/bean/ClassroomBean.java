/*
 * Holds a list of classrooms, each with an id, a name and an image. The list sits one level deeper
 * than in similar beans, inside DataBean, so callers read it with getData().getList().
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 教室列表
 */
public class ClassroomBean {
    private String code;
    private String msg;
    /**
     * data and its list both stay null until set, so check each before iterating.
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean does not implement Serializable, so a classroom cannot be put into a Bundle as
         * Serializable as the class stands.
         */
        public static class ListBean {
            private int id;
            private String name;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
