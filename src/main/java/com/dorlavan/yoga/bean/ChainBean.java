/*
 * Holds the list of branches in a code/msg/data envelope, where data is a list of DataBean entries
 * carrying each branch's id, name, logo path and address.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 创建分馆后返回的分馆列表
 */
public class ChainBean {
    private String code;
    private String msg;
    /**
     * getData returns this same list, and it stays null until set, so callers check it before
     * iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same id, name and logopath as ChainShopBean plus an address, which ChainShopBean's
     * constructor has no parameter for.
     */
    public static class DataBean {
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
