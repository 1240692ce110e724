/*
 * Maps a response on whether card instalments are open: a code and message beside a data object
 * that holds two status flags and a QR code string.
 */
package com.dorlavan.yoga.bean;

/**
 * 权益卡分期开通状态
 */
public class CreditCardInfoBean {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** 1 已开通 */
        private int isOpen;
        /** 2 已认证 */
        private int isVerify;
        private String qrCode;

        /**
         * Compare against 1 for opened. An int left unset reads as 0, which never counts as
         * opened.
         */
        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * The verified value is 2, not 1, so a check copied from getIsOpen would not match it.
         */
        public int getIsVerify() {
            return isVerify;
        }

        public void setIsVerify(int isVerify) {
            this.isVerify = isVerify;
        }

        /**
         * Null until set.
         */
        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
