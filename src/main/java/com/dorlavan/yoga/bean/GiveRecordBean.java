/*
 * Maps a list of points gift records. Each record gives when the gift was made, how many points
 * were given, and the receiving user's name and mobile number.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 积分奖励记录
 */
public class GiveRecordBean {
    /**
     * Null until set; this type has no code or message fields.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /** 秒 */
        private int create_time;
        private int gift_integral;
        private String user_name;
        private String user_mobile;

        /**
         * Seconds as an int. Multiply by 1000L, not 1000, to get milliseconds, since 1,600,000,000
         * × 1000 overflows an int.
         */
        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        /**
         * Whole points, 0 when unset.
         */
        public int getGift_integral() {
            return gift_integral;
        }

        public void setGift_integral(int gift_integral) {
            this.gift_integral = gift_integral;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }
    }
}
