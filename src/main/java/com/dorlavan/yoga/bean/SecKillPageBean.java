package com.dorlavan.yoga.bean;

import java.util.List;

public class SecKillPageBean {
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
        private List<String> type;
        private CardListBean cardList;
        private List<CourseListBean> courseList;

        public List<String> getType() {
            return type;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        public CardListBean getCardList() {
            return cardList;
        }

        public void setCardList(CardListBean cardList) {
            this.cardList = cardList;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public static class CardListBean {
            private List<ChildCardListBean> numberCardList;
            private List<ChildCardListBean> pointsCardList;
            private List<ChildCardListBean> termCardList;

            public List<ChildCardListBean> getNumberCardList() {
                return numberCardList;
            }

            public void setNumberCardList(List<ChildCardListBean> numberCardList) {
                this.numberCardList = numberCardList;
            }

            public List<ChildCardListBean> getPointsCardList() {
                return pointsCardList;
            }

            public void setPointsCardList(List<ChildCardListBean> pointsCardList) {
                this.pointsCardList = pointsCardList;
            }

            public List<ChildCardListBean> getTermCardList() {
                return termCardList;
            }

            public void setTermCardList(List<ChildCardListBean> termCardList) {
                this.termCardList = termCardList;
            }

            public static class ChildCardListBean {
                private String name;
                private String id;
                private String price;
                private boolean checked;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }

        public static class CourseListBean {
            private String name;
            private int id;
            private String price;
            private String start_time;
            private String end_time;
            private String number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
