/*
 * Holds the list of course tags in a code/msg/data envelope. Each ClassSignDeletalBean is one tag
 * with an id, a name and a checked state, and because it is Serializable it can be passed back to
 * the caller in a Bundle.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程标签列表
 */
public class ClassSignBean {
    private String code;
    private String msg;
    private List<ClassSignDeletalBean> data;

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

    public List<ClassSignDeletalBean> getData() {
        return data;
    }

    public void setData(List<ClassSignDeletalBean> data) {
        this.data = data;
    }

    /**
     * 单个标签，选中的标签通过 Bundle 传回
     */
    public static class ClassSignDeletalBean implements Serializable {
        private int id;
        private String name;
        /**
         * This is a Boolean object rather than a boolean, so it is null until set, and unboxing it
         * in an if or with ! throws NullPointerException. Boolean.TRUE.equals(getChecked()) reads
         * it without that risk.
         */
        private Boolean checked;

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

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }
}
