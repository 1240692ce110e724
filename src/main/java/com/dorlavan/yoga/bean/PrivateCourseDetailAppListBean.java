/*
 * Describes one entry in a private-course detail list: username, mobile, id and user_id as
 * strings, with startTime and sign_status as ints.
 */
package com.dorlavan.yoga.bean;

public class PrivateCourseDetailAppListBean {
    private String username;
    private String mobile;
    /**
     * Field names are matched to JSON keys exactly as written, camelCase for startTime and
     * snake_case for sign_status. Renaming either breaks parsing without an error and leaves the
     * field at 0.
     */
    private int startTime;
    private int sign_status;
    private String id;
    private String user_id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
