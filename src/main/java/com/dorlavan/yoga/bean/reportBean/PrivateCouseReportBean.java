/*
 * Models a report response: a String code and msg beside a DataBean that joins a list of shared
 * BottomSectionBean sections with five summary blocks. One block gives a title with count and
 * unit, and one a title with sign_rate and unit. The other three name a tutor: one adds a count
 * with unit, and one nests a detail holding both a course count and an appointment count. Every
 * field is a string with plain accessors and no logic, so a block or value never set reads null.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class PrivateCouseReportBean {
    private DataBean data;
    /**
     * code is a String, so comparisons need equals rather than ==.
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
         * The same BottomSectionBean type that the credit card, membership and platform report
         * beans hold, so the section list reads the same way in each.
         */
        private List<BottomSectionBean> bottomSection;
        /**
         * A single OpenClassCountArrBean object holding one title, count and unit, not a list.
         */
        private OpenClassCountArrBean openClassCountArr;
        private ShopSignRateBean shopSignRate;
        private ShopPopularTutorBean shopPopularTutor;
        private ShopHighSignRateTutorBean shopHighSignRateTutor;
        /**
         * Each of the five summary fields is null until its setter runs, so a caller must check it
         * before reading through it.
         */
        private ShopOpenClassMostTutorBean shopOpenClassMostTutor;

        public List<BottomSectionBean> getBottomSection() {
            return bottomSection;
        }

        public void setBottomSection(List<BottomSectionBean> bottomSection) {
            this.bottomSection = bottomSection;
        }

        public OpenClassCountArrBean getOpenClassCountArr() {
            return openClassCountArr;
        }

        public void setOpenClassCountArr(OpenClassCountArrBean openClassCountArr) {
            this.openClassCountArr = openClassCountArr;
        }

        public ShopSignRateBean getShopSignRate() {
            return shopSignRate;
        }

        public void setShopSignRate(ShopSignRateBean shopSignRate) {
            this.shopSignRate = shopSignRate;
        }

        public ShopPopularTutorBean getShopPopularTutor() {
            return shopPopularTutor;
        }

        public void setShopPopularTutor(ShopPopularTutorBean shopPopularTutor) {
            this.shopPopularTutor = shopPopularTutor;
        }

        public ShopHighSignRateTutorBean getShopHighSignRateTutor() {
            return shopHighSignRateTutor;
        }

        public void setShopHighSignRateTutor(ShopHighSignRateTutorBean shopHighSignRateTutor) {
            this.shopHighSignRateTutor = shopHighSignRateTutor;
        }

        public ShopOpenClassMostTutorBean getShopOpenClassMostTutor() {
            return shopOpenClassMostTutor;
        }

        public void setShopOpenClassMostTutor(ShopOpenClassMostTutorBean shopOpenClassMostTutor) {
            this.shopOpenClassMostTutor = shopOpenClassMostTutor;
        }

        /**
         * Title, count and unit as strings: the same three fields as BottomSectionBean.DetailBeanX
         * but a distinct type.
         */
        public static class OpenClassCountArrBean {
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
         * Only a title and tutor_name; unlike the two other tutor blocks it carries no count or
         * detail.
         */
        public static class ShopHighSignRateTutorBean {
            private String title;
            private String tutor_name;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTutor_name() {
                return tutor_name;
            }

            public void setTutor_name(String tutor_name) {
                this.tutor_name = tutor_name;
            }
        }

        /**
         * Adds a count and unit to the tutor name, both kept as given text with no parsing here.
         */
        public static class ShopOpenClassMostTutorBean {
            private String title;
            private String tutor_name;
            private String count;
            private String unit;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTutor_name() {
                return tutor_name;
            }

            public void setTutor_name(String tutor_name) {
                this.tutor_name = tutor_name;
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
         * Title and tutor_name plus a detail object that holds two separate count blocks.
         */
        public static class ShopPopularTutorBean {
            private String title;
            private String tutor_name;
            private DetailBean detail;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTutor_name() {
                return tutor_name;
            }

            public void setTutor_name(String tutor_name) {
                this.tutor_name = tutor_name;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Holds a course count and an appointment count, each its own nested type with count
             * and unit strings. Reaching one number, e.g.
             * getShopPopularTutor().getDetail().getCourseCount().getCount(), passes through three
             * objects that may each be null.
             */
            public static class DetailBean {
                private CourseCountBean courseCount;
                private AppointmentCountBean appointmentCount;

                public CourseCountBean getCourseCount() {
                    return courseCount;
                }

                public void setCourseCount(CourseCountBean courseCount) {
                    this.courseCount = courseCount;
                }

                public AppointmentCountBean getAppointmentCount() {
                    return appointmentCount;
                }

                public void setAppointmentCount(AppointmentCountBean appointmentCount) {
                    this.appointmentCount = appointmentCount;
                }

                /**
                 * Has the same count and unit fields as CourseCountBean below and as
                 * PlatformReportBean's AppointmentCountBean, but each is a distinct type, so
                 * values move between them only by copying fields.
                 */
                public static class AppointmentCountBean {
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

                /**
                 * count is a string next to a separate unit string; nothing here converts or
                 * checks it.
                 */
                public static class CourseCountBean {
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
         * Mirrors PlatformReportBean.DataBean.ShopSignRateBean field for field yet is a separate
         * nested type; sign_rate is text that nothing here parses or range-checks.
         */
        public static class ShopSignRateBean {
            private String title;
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
