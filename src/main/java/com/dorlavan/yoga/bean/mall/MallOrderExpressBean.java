/*
 * Holds a shipment-tracking result: a status string and a list of ContentBean entries, each
 * pairing a context text with a time string, all through plain getters and setters with no checks.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallOrderExpressBean {
    private String status;
    private List<ContentBean> content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * The time stays a string; nothing here parses the entries or puts them in order.
     */
    public static class ContentBean {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
