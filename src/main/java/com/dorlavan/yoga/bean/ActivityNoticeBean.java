/*
 * Holds an activity notice list response: code and msg describe the result, and data carries the
 * notices. Each DataBean is Serializable, so a single notice can travel in a Bundle. The outer
 * wrapper is not Serializable.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动公告列表
 */
public class ActivityNoticeBean {
    private String code;
    private String msg;
    /**
     * Null unless it is set or filled from a response that contains it.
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
     * 单条公告，编辑时通过 Bundle 传递
     */
    public static class DataBean implements Serializable {
        /**
         * Serializable needs every field to be serializable; int, String, long and boolean all
         * are, so a notice can go into a Bundle as is.
         */
        private int id;
        private String title;
        /** 秒 */
        private long start_time;
        /** 秒 */
        private long end_time;
        private String content;
        private String introduce;
        /** 列表中是否展开，仅本地使用 */
        private boolean open;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns seconds, while java.util.Date and System.currentTimeMillis use milliseconds, so
         * 90 must become 90000 by multiplying by 1000.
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * A plain local flag, false for each new instance until it is set here.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
