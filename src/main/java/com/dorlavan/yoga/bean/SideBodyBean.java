/*
 * Wraps a list of titled groups under a single data field, where each group holds a list of items:
 * SideBodyBean leads to DataBean.userFile, which leads to UserFileBean.item, which holds ItemBean
 * entries. Callers walk this chain through getters, and any level may be null if it was never set,
 * so each step needs its own null check. Only ItemBean is Serializable, so an item can be
 * serialized on its own while the enclosing groups cannot.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class SideBodyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<UserFileBean> userFile;

        public List<UserFileBean> getUserFile() {
            return userFile;
        }

        public void setUserFile(List<UserFileBean> userFile) {
            this.userFile = userFile;
        }

        /**
         * One group: a groupTitle string and its own item list, both null until set.
         */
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

            /**
             * Implements Serializable while its enclosing classes do not; every field is a String
             * or an int, so serializing an item needs nothing from the outer beans.
             */
            public static class ItemBean implements java.io.Serializable {
                private String title;
                /**
                 * The getter and setter keep the underscored name, as getUser_file_item_id and
                 * setUser_file_item_id, so callers must use that exact spelling.
                 */
                private String user_file_item_id;
                /**
                 * isCheck is an int, not a boolean; it is stored and returned as given, and an
                 * unset item reads 0.
                 */
                private int isCheck;
                private String content;
                /**
                 * noContent, yesContent and orderContent are three separate strings kept alongside
                 * content; the bean keeps them independent and never chooses among them.
                 */
                private String noContent;
                private String yesContent;
                private String orderContent;
                private String unit;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUser_file_item_id() {
                    return user_file_item_id;
                }

                public void setUser_file_item_id(String user_file_item_id) {
                    this.user_file_item_id = user_file_item_id;
                }

                public int getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(int isCheck) {
                    this.isCheck = isCheck;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getNoContent() {
                    return noContent;
                }

                public void setNoContent(String noContent) {
                    this.noContent = noContent;
                }

                public String getYesContent() {
                    return yesContent;
                }

                public void setYesContent(String yesContent) {
                    this.yesContent = yesContent;
                }

                public String getOrderContent() {
                    return orderContent;
                }

                public void setOrderContent(String orderContent) {
                    this.orderContent = orderContent;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
