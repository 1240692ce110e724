/*
 * Groups titled items into sections: the outer list holds UserFileBean groups, each with a
 * groupTitle and a list of ItemBean rows that pair a title, a unit and a content string.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class MemberBodyInfoBean {
    /**
     * Null until setUserFile runs; the getter hands back the stored list itself rather than a
     * copy.
     */
    private List<UserFileBean> userFile;

    public List<UserFileBean> getUserFile() {
        return userFile;
    }

    public void setUserFile(List<UserFileBean> userFile) {
        this.userFile = userFile;
    }

    public static class UserFileBean {
        private String groupTitle;
        private List<ItemBean> item;

        public String getGroupTitle() {
            return groupTitle;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {
            private String title;
            private String unit;
            /**
             * content is a String, so any numeric value stays as text, with its unit held apart in
             * unit.
             */
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
