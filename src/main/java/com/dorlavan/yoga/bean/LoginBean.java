/*
 * Maps the login result as a data object. It gives the current shop's id, name, phone numbers,
 * address and logo, the admin's id and nickname, and a list of chain branches. Only data is
 * mapped, with no code or message fields. The nested ChainShopListBean shares its simple name with
 * the one in CreatShopMembershipCardPageInfoBean but is a different type. It carries a logo and an
 * address instead of lessons, so imports must pick the right one.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 登录返回的管理员和店铺信息，以 JSON 保存在 SharedPreferences 中
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both ids are ints and read 0 when unset.
         */
        private int shop_id;
        private int admin_id;
        private String nickname;
        private String shop_name;
        /**
         * shop_mobile and shop_hotline are two separate numbers. Both are Strings, so leading
         * zeros and symbols are kept.
         */
        private String shop_mobile;
        private String shop_hotline;
        private String shop_address;
        /**
         * Logo address for the current shop; each branch carries its own logopath.
         */
        private String shop_logopath;
        /**
         * Null until set and may be empty.
         */
        private List<ChainShopListBean> chainShopList;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public void setShop_mobile(String shop_mobile) {
            this.shop_mobile = shop_mobile;
        }

        public String getShop_hotline() {
            return shop_hotline;
        }

        public void setShop_hotline(String shop_hotline) {
            this.shop_hotline = shop_hotline;
        }

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getShop_logopath() {
            return shop_logopath;
        }

        public void setShop_logopath(String shop_logopath) {
            this.shop_logopath = shop_logopath;
        }

        public List<ChainShopListBean> getChainShopList() {
            return chainShopList;
        }

        public void setChainShopList(List<ChainShopListBean> chainShopList) {
            this.chainShopList = chainShopList;
        }

        /**
         * 连锁分馆
         */
        public static class ChainShopListBean {
            /**
             * Int id, 0 when unset; the branch shows its name with logopath and address.
             */
            private int id;
            private String name;
            private String logopath;
            private String address;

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

            public String getLogopath() {
                return logopath;
            }

            public void setLogopath(String logopath) {
                this.logopath = logopath;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
