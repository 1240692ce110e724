/*
 * Wraps one row made of an int type, a title and up to three beans nested in
 * UserInfoBaen.DataBean: a user, a lesson and a card. Setters store values as given.
 */
package com.dorlavan.yoga.bean;

public class UserInfoListBean {
    /**
     * type defaults to 0 and the other fields to null; nothing here ties type to which bean is
     * filled, so callers must keep them consistent.
     */
    private int type = 0;
    private UserInfoBaen.DataBean.UserBean userBean = null;
    private UserInfoBaen.DataBean.LessonBean lessonBean = null;
    private UserInfoBaen.DataBean.CardBean cardBean = null;
    private String title = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfoBaen.DataBean.UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserInfoBaen.DataBean.UserBean userBean) {
        this.userBean = userBean;
    }

    public UserInfoBaen.DataBean.LessonBean getLessonBean() {
        return lessonBean;
    }

    public void setLessonBean(UserInfoBaen.DataBean.LessonBean lessonBean) {
        this.lessonBean = lessonBean;
    }

    public UserInfoBaen.DataBean.CardBean getCardBean() {
        return cardBean;
    }

    public void setCardBean(UserInfoBaen.DataBean.CardBean cardBean) {
        this.cardBean = cardBean;
    }
}
