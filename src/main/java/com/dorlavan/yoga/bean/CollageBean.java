/*
 * Lists group-buy activities, with one DataBean in data per activity holding its name, type codes,
 * tutor, time range, price and participation counts. Unlike most beans here, code is an int rather
 * than a String, and there is no msg field.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 拼团活动列表（code 为数字，1 成功）
 */
public class CollageBean {
    /**
     * Compare the code with 1 as an int, as in getCode() == 1; a missing code reads as 0.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int ms_group_goods_id;
        private String goods_name;
        /** 1 阶梯式 其他 固定式 */
        private int type;
        /** 3 课程拼团 */
        private int stype;
        private String tutor_name;
        /** 秒级时间戳 */
        private String start_time;
        /** 秒级时间戳 */
        private String end_time;
        /** 拼团价 */
        private String pp_price;
        /** 参团人数 */
        private int sale_cnt;
        /** 成团数 */
        private int success_pr_num;

        public int getMs_group_goods_id() {
            return ms_group_goods_id;
        }

        public void setMs_group_goods_id(int ms_group_goods_id) {
            this.ms_group_goods_id = ms_group_goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * type and stype are independent ints. A missing value reads as 0, which falls into the
         * case where type is not 1.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        public String getTutor_name() {
            return tutor_name;
        }

        public void setTutor_name(String tutor_name) {
            this.tutor_name = tutor_name;
        }

        /**
         * The seconds are text here, while CollageDetailsBean holds the same times as a long, so
         * values from the two beans need different handling before they can be compared.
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

        public String getPp_price() {
            return pp_price;
        }

        public void setPp_price(String pp_price) {
            this.pp_price = pp_price;
        }

        /**
         * The joined count and the success count are stored as given and nothing here relates
         * them, so a progress figure such as 3 of 5 is computed by the caller.
         */
        public int getSale_cnt() {
            return sale_cnt;
        }

        public void setSale_cnt(int sale_cnt) {
            this.sale_cnt = sale_cnt;
        }

        public int getSuccess_pr_num() {
            return success_pr_num;
        }

        public void setSuccess_pr_num(int success_pr_num) {
            this.success_pr_num = success_pr_num;
        }
    }
}
