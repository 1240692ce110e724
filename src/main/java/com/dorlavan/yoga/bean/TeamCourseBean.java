/*
 * Holds a code and msg string with a DataBean whose list carries ListBean records. Each record has
 * start and end time strings, lesson, user and card names, an int status and a list of TutorBean
 * entries. A record's tutors therefore come as a list of TutorBean objects rather than as a single
 * name.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class TeamCourseBean {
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
            /**
             * The accessors keep the underscored field names, as getStart_time and getLesson_name.
             * Times here are strings, unlike the LessonBean in UserInfoBaen, which keeps
             * start_time and end_time as long values.
             */
            private String start_time;
            private String end_time;
            /**
             * May be null or empty; each TutorBean holds only a name.
             */
            private List<TutorBean> tutor;
            private String lesson_name;
            private String user_name;
            private String card_name;
            /**
             * status is an int stored as given; an unset record reads 0.
             */
            private int status;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public List<TutorBean> getTutor() {
                return tutor;
            }

            public void setTutor(List<TutorBean> tutor) {
                this.tutor = tutor;
            }

            public String getLesson_name() {
                return lesson_name;
            }

            public void setLesson_name(String lesson_name) {
                this.lesson_name = lesson_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Carries one tutor's name and nothing else.
             */
            public static class TutorBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
