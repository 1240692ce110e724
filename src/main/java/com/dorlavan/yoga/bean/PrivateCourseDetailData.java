/*
 * Holds one private course slot in the shape of the sample comment. Snake_case ids and times sit
 * beside camelCase tutor, lesson and classroom names, with an overlap summary and a list of
 * appointment entries. Values only pass through setters and getters, so nothing is computed or
 * checked, and every field keeps its default zero or null until set.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class PrivateCourseDetailData {
    /**
     * id : 2307
     * private_course_id : 530055
     * date_role_id : 0
     * tutor_id : 101
     * lesson_id : 180728203
     * classroom_id : 161
     * start_time : 1552032000
     * end_time : 1552035600
     * interval_time : 10
     * number : 20
     * appointment_limit_time : 0
     * cancel_use_time : 10
     * shop_id : 1
     * is_deleted : 0
     * limit_number : 1
     * limit_cencel_time : 0
     * create_time : 1526373838
     * update_time : 1548747935
     * is_pay : -1
     * price : 9.99
     * tutorId : 101
     * tutorName : 测试
     * lessonId : 180728203
     * lessonName : 测试
     * lessonTime : 10
     * classroomId : 161
     * classroomName : 122
     * usingOverlap : {"end_time":"1552035600","overlap":1}
     * appList : [{"appointment_id":1038,"type":2,"user_id":1252,"class_students_time":"1552032000"}]
     */

    private int id;
    /**
     * Kept apart from the slot id; in the sample id is 2307 and private_course_id is 530055.
     */
    private int private_course_id;
    private int date_role_id;
    /**
     * tutor_id and tutorId are separate fields with their own setters; the sample gives both 101,
     * but nothing here keeps them equal.
     */
    private int tutor_id;
    /**
     * lesson_id likewise has a separate lessonId twin, both 180728203 in the sample.
     */
    private int lesson_id;
    private int limit_number;
    /**
     * Name kept as spelled, matching the limit_cencel_time key in the sample.
     */
    private int limit_cencel_time;
    /**
     * Absent from the sample comment, so it stays null unless set.
     */
    private String lessonImage;
    /**
     * classroom_id and classroomId are independent, both 161 in the sample.
     */
    private int classroom_id;
    /**
     * Stored as long, unlike the int ids; in the sample end_time minus start_time is 1552035600 -
     * 1552032000 = 3600.
     */
    private long start_time;
    private long end_time;
    private int interval_time;
    private int number;
    private int appointment_limit_time;
    private int cancel_use_time;
    /**
     * A long, while the other ids are int.
     */
    private long shop_id;
    private int is_deleted;
    private long create_time;
    private long update_time;
    /**
     * The sample value is -1.
     */
    private int is_pay;
    /**
     * Kept as a string such as 9.99, so arithmetic needs parsing first.
     */
    private String price; //  課時費

    private int tutorId;
    private String tutorName;

    private int lessonId;
    private String lessonName;
    private int lessonTime;

    private int classroomId;
    private String classroomName;

    /**
     * Nested object; in the sample its end_time is the string 1552035600, the same value as this
     * class's long end_time.
     */
    private UsingOverlap usingOverlap;

    /**
     * One entry per appointment; the sample has one with appointment_id 1038. It is null, not
     * empty, until set.
     */
    private List<PrivateCourseDetailAppListBean> appList;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getLessonImage() {
        return lessonImage;
    }

    public void setLessonImage(String lessonImage) {
        this.lessonImage = lessonImage;
    }

    public void setPrivate_course_id(int private_course_id) {
        this.private_course_id = private_course_id;
    }

    public int getPrivate_course_id() {
        return private_course_id;
    }

    public void setDate_role_id(int date_role_id) {
        this.date_role_id = date_role_id;
    }

    public int getDate_role_id() {
        return date_role_id;
    }

    public void setTutor_id(int tutor_id) {
        this.tutor_id = tutor_id;
    }

    public int getTutor_id() {
        return tutor_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public void setClassroom_id(int classroom_id) {
        this.classroom_id = classroom_id;
    }

    public int getClassroom_id() {
        return classroom_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }

    public int getInterval_time() {
        return interval_time;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setAppointment_limit_time(int appointment_limit_time) {
        this.appointment_limit_time = appointment_limit_time;
    }

    public int getAppointment_limit_time() {
        return appointment_limit_time;
    }

    public void setCancel_use_time(int cancel_use_time) {
        this.cancel_use_time = cancel_use_time;
    }

    public int getCancel_use_time() {
        return cancel_use_time;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setLimit_number(int limit_number) {
        this.limit_number = limit_number;
    }

    public int getLimit_number() {
        return limit_number;
    }

    public void setLimit_cencel_time(int limit_cencel_time) {
        this.limit_cencel_time = limit_cencel_time;
    }

    public int getLimit_cencel_time() {
        return limit_cencel_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    public int getTutorId() {
        return tutorId;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonTime(int lessonTime) {
        this.lessonTime = lessonTime;
    }

    public int getLessonTime() {
        return lessonTime;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setUsingOverlap(UsingOverlap usingOverlap) {
        this.usingOverlap = usingOverlap;
    }

    public UsingOverlap getUsingOverlap() {
        return usingOverlap;
    }

    public void setAppList(List<PrivateCourseDetailAppListBean> appList) {
        this.appList = appList;
    }

    public List<PrivateCourseDetailAppListBean> getAppList() {
        return appList;
    }


}
