/*
 * Models a team course detail with option lists at the top level and the course's own values in
 * CourseDetailBean. The top level holds isPay, experienceRule, classroom, lesson, tag and tutor
 * lists, while CourseDetailBean holds names, times, ids, counts, price and its own tag and tutor
 * lists of the same TagBean and TutorBean types. Because both levels store plain references, one
 * TagBean or TutorBean object can sit in both lists, and a setSelect call through one is then seen
 * through the other. Nothing keeps the select flags, the option lists and the ids in step; callers
 * update each part themselves.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class NewTeamCourseDetailBean {
    /**
     * Each list is null until its setter runs and is returned as the stored reference, not a copy.
     */
    private List<IsPayBean> isPay;
    private List<ExperienceRuleBean> experienceRule;
    private List<ClassroomBean> classroom;
    private List<LessonBean> lesson;
    /**
     * tag and tutor here use the same nested types as CourseDetailBean's own tag and tutor lists,
     * so elements can move between the two levels without conversion.
     */
    private List<TagBean> tag;
    private List<TutorBean> tutor;
    /**
     * Null until setCourseDetail runs; it is the only non-list field at the top level.
     */
    private CourseDetailBean courseDetail;

    public List<IsPayBean> getIsPay() {
        return isPay;
    }

    public void setIsPay(List<IsPayBean> isPay) {
        this.isPay = isPay;
    }

    public List<ExperienceRuleBean> getExperienceRule() {
        return experienceRule;
    }

    public void setExperienceRule(List<ExperienceRuleBean> experienceRule) {
        this.experienceRule = experienceRule;
    }

    public List<ClassroomBean> getClassroom() {
        return classroom;
    }

    public void setClassroom(List<ClassroomBean> classroom) {
        this.classroom = classroom;
    }

    public List<LessonBean> getLesson() {
        return lesson;
    }

    public void setLesson(List<LessonBean> lesson) {
        this.lesson = lesson;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public List<TutorBean> getTutor() {
        return tutor;
    }

    public void setTutor(List<TutorBean> tutor) {
        this.tutor = tutor;
    }

    public CourseDetailBean getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(CourseDetailBean courseDetail) {
        this.courseDetail = courseDetail;
    }

    /**
     * Static nested in this class, so it is distinct from
     * NewPrivateCourseDetailBean.DataBean.ClassroomBean despite identical fields; select defaults
     * to false.
     */
    public static class ClassroomBean {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Unlike the private course bean, number is a String here, and start and end sit next to
     * start_time, so the class holds two separate start values that nothing keeps in agreement.
     */
    public static class CourseDetailBean {
        private String lessonName;
        private String lessonTime;
        private String classroomName;
        private String start_time;
        /**
         * appointment_limit_time and cancel_use_time are ints defaulting to 0 when never set,
         * while use_points and price stay text.
         */
        private int appointment_limit_time;
        private int cancel_use_time;
        private String use_points;
        private String number;
        private String price;
        private List<TagBean> tag;
        private List<TutorBean> tutor;
        /**
         * isExperience is an int and experienceNumber a String; neither setter looks at the other,
         * so experienceNumber can hold a value while isExperience is 0.
         */
        private int isExperience;
        private String experienceNumber;
        /**
         * lessonId and classroomId are not checked against the top-level lesson and classroom
         * lists.
         */
        private String lessonId;
        private String classroomId;
        private String start;
        private String end;

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public String getLessonTime() {
            return lessonTime;
        }

        public void setLessonTime(String lessonTime) {
            this.lessonTime = lessonTime;
        }

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getAppointment_limit_time() {
            return appointment_limit_time;
        }

        public void setAppointment_limit_time(int appointment_limit_time) {
            this.appointment_limit_time = appointment_limit_time;
        }

        public int getCancel_use_time() {
            return cancel_use_time;
        }

        public void setCancel_use_time(int cancel_use_time) {
            this.cancel_use_time = cancel_use_time;
        }

        public String getUse_points() {
            return use_points;
        }

        public void setUse_points(String use_points) {
            this.use_points = use_points;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public List<TutorBean> getTutor() {
            return tutor;
        }

        public void setTutor(List<TutorBean> tutor) {
            this.tutor = tutor;
        }

        public int getIsExperience() {
            return isExperience;
        }

        public void setIsExperience(int isExperience) {
            this.isExperience = isExperience;
        }

        public String getExperienceNumber() {
            return experienceNumber;
        }

        public void setExperienceNumber(String experienceNumber) {
            this.experienceNumber = experienceNumber;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getClassroomId() {
            return classroomId;
        }

        public void setClassroomId(String classroomId) {
            this.classroomId = classroomId;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }

    /**
     * ExperienceRuleBean and IsPayBean have the same name and id fields but are separate types, so
     * a list of one cannot be used as a list of the other.
     */
    public static class ExperienceRuleBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Carries no select flag, unlike the lesson, tag, tutor and classroom option types.
     */
    public static class IsPayBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * select starts false and each entry's flag is independent; nothing here limits how many
     * lessons are selected.
     */
    public static class LessonBean {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Used by both the top-level tag list and CourseDetailBean's tag list, so one instance placed
     * in both shows the same select state in each.
     */
    public static class TagBean {
        private String name;
        private String id;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Shared the same way between the top-level tutor list and CourseDetailBean's tutor list; it
     * holds only name, id and select, with select defaulting to false.
     */
    public static class TutorBean {
        private String name;
        private String id;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
