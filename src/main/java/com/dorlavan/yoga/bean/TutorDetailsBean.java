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
        private String image;
        private int sex;
        private String lesson;
        private String name;
        private String mobile;
        private String mailbox;
        private String introduce;
        private String experience;
        private List<String> images;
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

        public String getLesson() {
            return lesson;
        }

        public void setLesson(String lesson) {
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

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class LessonBean {
            private String lessonName;

            public String getLessonName() {
                return lessonName;
            }

            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }
        }

        public static class MainstreamBean {
            private String mainstreamName;
            private String mainstream_id;

            public String getMainstreamName() {
                return mainstreamName;
            }

            public void setMainstreamName(String mainstreamName) {
                this.mainstreamName = mainstreamName;
            }

            public String getMainstream_id() {
                return mainstream_id;
            }

            public void setMainstream_id(String mainstream_id) {
                this.mainstream_id = mainstream_id;
            }
        }
    }
}
