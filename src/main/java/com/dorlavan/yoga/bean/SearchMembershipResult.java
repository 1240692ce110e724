/*
 * Parses a membership search: data holds one UserInfoBean with a name and id, plus a list of
 * MembershipBean entries, each a name and id. There are no code or msg fields here, so those keys
 * are ignored.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class SearchMembershipResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        /**
         * null when the key is missing, while an empty array gives an empty list.
         */
        private List<MembershipBean> membership;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<MembershipBean> getMembership() {
            return membership;
        }

        public void setMembership(List<MembershipBean> membership) {
            this.membership = membership;
        }

        public static class MembershipBean {
            private String name;
            /**
             * Membership ids are ints while the user id is a String, so matching one against the
             * other needs an explicit conversion.
             */
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class UserInfoBean {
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
    }
}
