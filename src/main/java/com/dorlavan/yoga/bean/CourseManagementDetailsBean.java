/*
 * Holds one shop course's full record under a String code and message: id, name, duration, cover
 * image, introduction, rich content, link, sex limit, the chosen labels and the gallery images.
 * Label and ImagesBean are small id-plus-text holders, and every field is set only through
 * setters.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 店铺课程详情
 */
public class CourseManagementDetailsBean {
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

    /**
     * The course record; the primitive fields id, time and sex_limit read 0 when absent, which
     * callers cannot tell from a real 0.
     */
    public static class DataBean {
        private int id;
        private String name;
        /** 时长，分钟 */
        private int time;
        private String image;
        private String introduce;
        /** 图文详情 html */
        private String content;
        private String url;
        /**
         * An int code with no named constants here, so the meaning of each value lives with
         * whoever reads it.
         */
        private int sex_limit;
        /**
         * Labels already chosen for this course; matching them against a full tag list has to go
         * by id, since these are separate object instances.
         */
        private List<Label> checkedLabel;
        /**
         * May hold the marker entries with ids -1 and 0 beside real ones, so code that uploads or
         * deletes images must sort them out by id first.
         */
        private List<ImagesBean> images;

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

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Returns the HTML text as received; it needs a component that renders HTML rather than
         * being shown as plain text.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSex_limit() {
            return sex_limit;
        }

        public void setSex_limit(int sex_limit) {
            this.sex_limit = sex_limit;
        }

        public List<Label> getCheckedLabel() {
            return checkedLabel;
        }

        public void setCheckedLabel(List<Label> checkedLabel) {
            this.checkedLabel = checkedLabel;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * 已选标签
         */
        public static class Label {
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

        /**
         * 课程图片；id 为 -1 表示添加按钮，0 表示本地新图
         */
        public static class ImagesBean {
            /**
             * An int, so a bean built without setId already reads 0 and falls in the
             * local-new-image case.
             */
            private int id;
            private String image_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
