/*
 * Holds a code, a msg and a data payload whose list carries user entries, each able to feed the
 * index library's pinyin-based index bar. The nested types are plain holders. Getters return the
 * stored references as they are, and setters overwrite them with no checks or copies. String and
 * object fields stay null and int fields stay 0 until they are set.
 */
package com.dorlavan.yoga.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.io.Serializable;
import java.util.List;

public class UserListBean {
    private String code;
    /**
     * data is null until setData is called, so getData().getList() needs a null check at each
     * step.
     */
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

    /**
     * Wraps the list of user entries. setList stores the caller's list by reference, so later
     * changes to that list show through getList.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One user entry. Extending BaseIndexPinyinBean lets the index library read getTarget as
         * the source text for its sort and grouping key. Implementing Serializable lets an entry
         * be passed where java.io serialization is expected.
         */
        public static class ListBean extends BaseIndexPinyinBean implements Serializable {

            private String user_id;
            private String shop_id;
            private String name;
            private String mobile;
            private String mailbox;
            private String address;
            private String id_card;
            private String remarks;
            /**
             * birthday is kept as an unparsed string, so any date logic must parse it first.
             */
            private String birthday;
            /**
             * sex is the only int field here, so an entry built without it reads 0.
             */
            private int sex;
            private String head_pic;

            /** 索引条按姓名首字母排序 */
            @Override
            public String getTarget() {
                // The key always follows the current name field, so a later setName changes where
                // the entry belongs. No fallback is given when name is null.
                return name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMailbox() {
                return mailbox;
            }

            public void setMailbox(String mailbox) {
                this.mailbox = mailbox;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }
    }
}
