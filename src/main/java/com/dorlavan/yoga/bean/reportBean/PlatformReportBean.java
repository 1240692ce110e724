/*
 * Models a report response: a String code and msg beside a DataBean that combines a list of shared
 * BottomSectionBean sections with four summary blocks. Two blocks carry a title with a value and
 * unit, one using count and the other sign_rate. The other two carry a title and a lesson_name,
 * and one of those also nests a detail holding an appointment count with its unit. Every field is
 * a string with plain accessors, so any unset block or field reads null.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class PlatformReportBean {
    private DataBean data;
    /**
     * code is a String; compare it with equals, not ==.
     */
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {
        /**
         * BottomSectionBean is the same type the other report beans here use, so a change to it
         * reaches all of them.
         */
        private List<BottomSectionBean> bottomSection;
        private ShopSignCountBean shopSignCount;
        private ShopSignRateBean shopSignRate;
        private ShopPopularLessonBean shopPopularLesson;
        /**
         * Each summary field is null until its setter runs, so reading through the chain, e.g.
         * getShopPopularLesson().getDetail().getAppointmentCount().getCount(), needs a null check
         * at each of the three objects before getCount.
         */
        private ShopHighSignRateLessonBean shopHighSignRateLesson;

        public List<BottomSectionBean> getBottomSection() {
            return bottomSection;
        }

        public void setBottomSection(List<BottomSectionBean> bottomSection) {
            this.bottomSection = bottomSection;
        }

        public ShopSignCountBean getShopSignCount() {
            return shopSignCount;
        }

        public void setShopSignCount(ShopSignCountBean shopSignCount) {
            this.shopSignCount = shopSignCount;
        }

        public ShopSignRateBean getShopSignRate() {
            return shopSignRate;
        }

        public void setShopSignRate(ShopSignRateBean shopSignRate) {
            this.shopSignRate = shopSignRate;
        }

        public ShopPopularLessonBean getShopPopularLesson() {
            return shopPopularLesson;
        }

        public void setShopPopularLesson(ShopPopularLessonBean shopPopularLesson) {
            this.shopPopularLesson = shopPopularLesson;
        }

        public ShopHighSignRateLessonBean getShopHighSignRateLesson() {
            return shopHighSignRateLesson;
        }

        public void setShopHighSignRateLesson(ShopHighSignRateLessonBean shopHighSignRateLesson) {
            this.shopHighSignRateLesson = shopHighSignRateLesson;
        }

        /**
         * Only a title and lesson_name; unlike ShopPopularLessonBean it has no detail block.
         */
        public static class ShopHighSignRateLessonBean {
            private String title;
            private String lesson_name;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLesson_name() {
                return lesson_name;
            }

            public void setLesson_name(String lesson_name) {
                this.lesson_name = lesson_name;
            }
        }

        /**
         * Title and lesson_name plus a detail object whose only field is an appointment count with
         * its unit.
         */
        public static class ShopPopularLessonBean {
            private String title;
            private String lesson_name;
            private DetailBean detail;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLesson_name() {
                return lesson_name;
            }

            public void setLesson_name(String lesson_name) {
                this.lesson_name = lesson_name;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Its one field sits at the end of a getter chain; if it was never set,
             * getAppointmentCount returns null.
             */
            public static class DetailBean {
                private AppointmentCountBean appointmentCount;

                public AppointmentCountBean getAppointmentCount() {
                    return appointmentCount;
                }

                public void setAppointmentCount(AppointmentCountBean appointmentCount) {
                    this.appointmentCount = appointmentCount;
                }

                public static class AppointmentCountBean {
                    /**
                     * count and unit are both strings, so the value shown is whatever text the
                     * setter received.
                     */
                    private String count;
                    private String unit;

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }
                }
            }
        }

        /**
         * Title, count and unit as strings, the same shape as BottomSectionBean.DetailBeanX but a
         * separate type.
         */
        public static class ShopSignCountBean {
            private String title;
            private String count;
            private String unit;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Has the same name and fields as PrivateCouseReportBean.DataBean.ShopSignRateBean yet is
         * a different nested type, so an instance of one cannot be assigned to the other.
         */
        public static class ShopSignRateBean {
            private String title;
            /**
             * sign_rate takes the place of count here; it is text kept as given beside a separate
             * unit string, and nothing here parses it or checks its range.
             */
            private String sign_rate;
            private String unit;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSign_rate() {
                return sign_rate;
            }

            public void setSign_rate(String sign_rate) {
                this.sign_rate = sign_rate;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
