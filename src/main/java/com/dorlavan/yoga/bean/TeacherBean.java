/*
 * Holds a code and msg string next to a DataBean whose list field carries ListBean entries. Each
 * entry holds one person's name, mobile, introduce text, image, int sex, id and a list of
 * MainstreamBean names. Callers reach an entry through getData().getList() and must check each
 * step for null, since nothing here creates the nested objects. Getters hand back the stored
 * references directly, so edits to a returned list change the bean.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class TeacherBean {
    private String code;
    private DataBean data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            private String mobile;
            private String introduce;
            /**
             * sex is an int stored as given; an unset entry reads 0, which this class cannot tell
             * apart from an explicitly set 0.
             */
            private int sex;
            private String id;
            private String image;
            /**
             * Each MainstreamBean holds only a name string, so this list carries names without
             * ids.
             */
            private List<MainstreamBean> mainstream;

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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<MainstreamBean> getMainstream() {
                return mainstream;
            }

            public void setMainstream(List<MainstreamBean> mainstream) {
                this.mainstream = mainstream;
            }

            /**
             * Unlike the MainstreamBean in TutorDetailsBean, this one has no mainstream_id field.
             */
            public static class MainstreamBean {
                private String mainstreamName;

                public String getMainstreamName() {
                    return mainstreamName;
                }

                public void setMainstreamName(String mainstreamName) {
                    this.mainstreamName = mainstreamName;
                }
            }
        }
    }
}
