/*
 * Holds a code and msg string with a DataBean describing one person in detail: name, mobile,
 * mailbox, introduce and experience text, a main image, an int sex, an id, and three lists
 * covering mainstream entries, lessons and extra images. Each list holds a small nested type that
 * pairs a display value with an id. Nested objects and lists are null until set, and getters
 * return the stored references, so callers must null-check each list before iterating, and any
 * edit to a returned list changes the bean.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class TutorDetailsBean {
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
        private List<MainstreamBean> mainstream;
        /**
         * image is a single string, separate from the images list of ImagesBean entries, and the
         * bean does not relate the two.
         */
        private String image;
        /**
         * sex is an int kept as given; an unset value reads 0.
         */
        private int sex;
        /**
         * Null until setLesson runs, so a caller must handle null as a case distinct from an empty
         * list.
         */
        private List<LessonBean> lesson;
        private String name;
        private String mobile;
        private String mailbox;
        private String introduce;
        private String experience;
        /**
         * Null until setImages runs; each entry pairs an image_url string with an int id.
         */
        private List<ImagesBean> images;
        private String id;

        public List<MainstreamBean> getMainstream() {
            return mainstream;
        }

        public void setMainstream(List<MainstreamBean> mainstream) {
            this.mainstream = mainstream;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class ImagesBean {
            private String image_url;
            /**
             * This id is an int, while the person's own id is a String.
             */
            private int id;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Carries two ids, id as a String and lesson_id as an int; the bean keeps both as given
         * and never checks that they agree.
         */
        public static class LessonBean {
            private String lessonName;
            private String id;
            private int lesson_id;

            public String getLessonName() {
                return lessonName;
            }

            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getLesson_id() {
                return lesson_id;
            }

            public void setLesson_id(int lesson_id) {
                this.lesson_id = lesson_id;
            }
        }

        /**
         * Pairs mainstreamName with an int mainstream_id, whereas the MainstreamBean in
         * TeacherBean has the name only.
         */
        public static class MainstreamBean {
            private String mainstreamName;
            private int mainstream_id;

            public String getMainstreamName() {
                return mainstreamName;
            }

            public void setMainstreamName(String mainstreamName) {
                this.mainstreamName = mainstreamName;
            }

            public int getMainstream_id() {
                return mainstream_id;
            }

            public void setMainstream_id(int mainstream_id) {
                this.mainstream_id = mainstream_id;
            }
        }
    }
}
