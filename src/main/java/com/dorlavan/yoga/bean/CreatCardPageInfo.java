/*
 * Holds the data for opening a card for a member: name and mobile, the payment options, and the
 * cards offered under four grouping keys. PaywayBean feeds a picker through IPickerViewData;
 * CardListBean holds four CardGroupBean objects, each a name plus a list of CardBean entries with
 * id, name, category, start and end times, count and price. Nothing is checked, so any part can be
 * null.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/**
 * 为会员开卡页面的数据：会员信息、支付方式和可选的卡
 */
public class CreatCardPageInfo {
    /**
     * Null until set; every path into userInfo, payway or cardList starts here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        private List<PaywayBean> payway;
        /**
         * An object, not a list: the four groups are fixed fields, so showing them together means
         * reading each getter in turn.
         */
        private CardListBean cardList;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<PaywayBean> getPayway() {
            return payway;
        }

        public void setPayway(List<PaywayBean> payway) {
            this.payway = payway;
        }

        public CardListBean getCardList() {
            return cardList;
        }

        public void setCardList(CardListBean cardList) {
            this.cardList = cardList;
        }

        public static class UserInfoBean {
            private String name;
            private String mobile;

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
        }

        /**
         * 支付方式
         */
        public static class PaywayBean implements IPickerViewData {
            private int id;
            private String pay_way;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPay_way() {
                return pay_way;
            }

            public void setPay_way(String pay_way) {
                this.pay_way = pay_way;
            }

            /**
             * Lets the picker list options by their pay_way text, while the int id identifies the
             * chosen option.
             */
            @Override
            public String getPickerViewText() {
                return pay_way;
            }
        }

        /**
         * 按类别分组的卡：连锁卡、次卡、储值卡、期限卡
         */
        public static class CardListBean {
            /**
             * Each group may be null or hold an empty list, and a view that goes through all four
             * must guard both cases per group.
             */
            private CardGroupBean chain;
            private CardGroupBean number;
            private CardGroupBean points;
            private CardGroupBean term;

            public CardGroupBean getChain() {
                return chain;
            }

            public void setChain(CardGroupBean chain) {
                this.chain = chain;
            }

            public CardGroupBean getNumber() {
                return number;
            }

            public void setNumber(CardGroupBean number) {
                this.number = number;
            }

            public CardGroupBean getPoints() {
                return points;
            }

            public void setPoints(CardGroupBean points) {
                this.points = points;
            }

            public CardGroupBean getTerm() {
                return term;
            }

            public void setTerm(CardGroupBean term) {
                this.term = term;
            }
        }

        /**
         * 一组卡及其名称
         */
        public static class CardGroupBean {
            /**
             * Shared by all four groups, so a change here alters every category at once.
             */
            private String name;
            /**
             * Cards of this group; the same CardBean type serves every category, told apart by
             * category_id.
             */
            private List<CardBean> list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CardBean> getList() {
                return list;
            }

            public void setList(List<CardBean> list) {
                this.list = list;
            }
        }

        /**
         * One card offer; price is text while has_time is an int, so they are formatted
         * differently.
         */
        public static class CardBean {
            private int id;
            private String name;
            /** 1 期限卡 */
            private int category_id;
            /** 秒级时间戳 */
            private String start_time;
            /** 秒级时间戳 */
            private String end_time;
            /** 次数 */
            private int has_time;
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Compared as an int; only the value noted above has a meaning given here.
             */
            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            /**
             * Seconds as text like CourseOrderBean's times: parse to long and multiply by 1000L
             * for millisecond APIs, guarding null or empty text first.
             */
            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * An int count that reads 0 when absent, indistinguishable from a real 0.
             */
            public int getHas_time() {
                return has_time;
            }

            public void setHas_time(int has_time) {
                this.has_time = has_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
