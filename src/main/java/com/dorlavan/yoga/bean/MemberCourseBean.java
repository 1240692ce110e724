/*
 * Holds one course entry as mutable fields: time and start_time strings, a lesson name, an
 * introduce text and a list of tutors, each tutor carrying only a name.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class MemberCourseBean {
    private String time;
    private String start_time;
    private String lesson_name;
    private String introduce;
    /**
     * Null until setTutor runs; setter and getter share the same List reference, so edits made
     * through either are seen by the other.
     */
    private List<TutorBean> tutor;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<TutorBean> getTutor() {
        return tutor;
    }

    public void setTutor(List<TutorBean> tutor) {
        this.tutor = tutor;
    }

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
