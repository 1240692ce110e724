/*
 * Groups help guide items under a group name. Each child item holds a display name, a Class to
 * open and a flag for whether it has been studied.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 帮助指引的一组，以 JSON 保存在 SharedPreferences 中
 */
public class HelpBean {
    private String groupName;
    private List<HelpChildBean> childBeans;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<HelpChildBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(List<HelpChildBean> childBeans) {
        this.childBeans = childBeans;
    }

    /**
     * 一条指引：名称、对应页面和是否已学习
     */
    public static class HelpChildBean {
        private String childName;
        /**
         * Holds a Class object rather than a class name, so it refers directly to the type to
         * open.
         */
        private Class helpClass;
        private boolean study;

        /**
         * Builds an empty item to fill through setters; the name and class start null and study
         * starts false.
         */
        public HelpChildBean() {
        }

        /**
         * Leaves study false, so a new item starts as not yet studied.
         */
        public HelpChildBean(String childName, Class helpClass) {
            this.childName = childName;
            this.helpClass = helpClass;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public Class getHelpClass() {
            return helpClass;
        }

        public void setHelpClass(Class helpClass) {
            this.helpClass = helpClass;
        }

        public boolean isStudy() {
            return study;
        }

        /**
         * Only this setter changes the studied flag, since neither constructor sets it.
         */
        public void setStudy(boolean study) {
            this.study = study;
        }
    }
}
