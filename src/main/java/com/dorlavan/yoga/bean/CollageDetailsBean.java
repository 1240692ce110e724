/*
 * Holds the details of one group-buy activity, with an int code and a msg. DataBean carries the
 * activity's ids, name, type, time range in seconds, price, success time and status flag, plus a
 * PtmodeBean with the group rules. PtmodeBean keeps two independent lists, JtBean tiers and GdBean
 * fixed groups. Nothing in these classes picks between the two lists by type, so callers choose
 * the list themselves.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 拼团活动详情（code 为数字，1 成功）
 */
public class CollageDetailsBean {
    /**
     * An int status code; a missing code reads as 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int ms_group_goods_id;
        private int goods_id;
        private String goods_name;
        /** 1 阶梯式 其他 固定式 */
        private int type;
        /** 秒 */
        private long start_time;
        /** 秒 */
        private long end_time;
        private String pp_price;
        /** 成团时间 */
        private String suc_pr_time;
        /** 2 活动进行中 */
        private int data_flag;
        /**
         * ptmode is null when not set, so check it before reading jt or gd.
         */
        private PtmodeBean ptmode;

        public int getMs_group_goods_id() {
            return ms_group_goods_id;
        }

        public void setMs_group_goods_id(int ms_group_goods_id) {
            this.ms_group_goods_id = ms_group_goods_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The value is a long of seconds. Multiplying by 1000 gives milliseconds, so 90 becomes
         * 90000, and because the field is a long the product does not overflow an int.
         */
        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public String getPp_price() {
            return pp_price;
        }

        public void setPp_price(String pp_price) {
            this.pp_price = pp_price;
        }

        public String getSuc_pr_time() {
            return suc_pr_time;
        }

        public void setSuc_pr_time(String suc_pr_time) {
            this.suc_pr_time = suc_pr_time;
        }

        /**
         * Only 2 has a named meaning; a missing flag reads as 0, which is not the in-progress
         * value.
         */
        public int getData_flag() {
            return data_flag;
        }

        public void setData_flag(int data_flag) {
            this.data_flag = data_flag;
        }

        public PtmodeBean getPtmode() {
            return ptmode;
        }

        public void setPtmode(PtmodeBean ptmode) {
            this.ptmode = ptmode;
        }

        /**
         * 拼团规则：jt 阶梯，gd 固定
         */
        public static class PtmodeBean {
            /**
             * The tiered rules, one JtBean per tier, each with its own member range and price.
             */
            private List<JtBean> jt;
            /**
             * The fixed rules, one GdBean per group size, each with its own price.
             */
            private List<GdBean> gd;

            public List<JtBean> getJt() {
                return jt;
            }

            public void setJt(List<JtBean> jt) {
                this.jt = jt;
            }

            public List<GdBean> getGd() {
                return gd;
            }

            public void setGd(List<GdBean> gd) {
                this.gd = gd;
            }

            /**
             * Here is_autosuff uses 0 for one-click grouping, while in GdBean 2 marks it, so the
             * two classes' values must not be tested against the same constant.
             */
            public static class JtBean {
                /** 2 为一档阶梯，其他为预设金额和一键成团 */
                private int is_mr;
                /**
                 * min_number and max_number are stored as given; nothing checks that min is at
                 * most max or that tiers do not overlap.
                 */
                private int min_number;
                private int max_number;
                /**
                 * The price and the deposit are text. Parsing them with new BigDecimal keeps
                 * "9.90" exact, but an empty string makes it throw NumberFormatException.
                 */
                private String price;
                /** 预设金额 */
                private String deposit;
                /** 0 一键成团 */
                private int is_autosuff;

                public int getIs_mr() {
                    return is_mr;
                }

                public void setIs_mr(int is_mr) {
                    this.is_mr = is_mr;
                }

                public int getMin_number() {
                    return min_number;
                }

                public void setMin_number(int min_number) {
                    this.min_number = min_number;
                }

                public int getMax_number() {
                    return max_number;
                }

                public void setMax_number(int max_number) {
                    this.max_number = max_number;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getDeposit() {
                    return deposit;
                }

                public void setDeposit(String deposit) {
                    this.deposit = deposit;
                }

                public int getIs_autosuff() {
                    return is_autosuff;
                }

                public void setIs_autosuff(int is_autosuff) {
                    this.is_autosuff = is_autosuff;
                }
            }

            /**
             * One fixed-size rule; if gd_number is missing from the data it reads as 0.
             */
            public static class GdBean {
                /** 成团人数 */
                private int gd_number;
                private String price;
                /** 2 一键成团 */
                private int is_autosuff;

                public int getGd_number() {
                    return gd_number;
                }

                public void setGd_number(int gd_number) {
                    this.gd_number = gd_number;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getIs_autosuff() {
                    return is_autosuff;
                }

                public void setIs_autosuff(int is_autosuff) {
                    this.is_autosuff = is_autosuff;
                }
            }
        }
    }
}
