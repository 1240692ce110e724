/*
 * Parses a page response whose data holds a list of TypeBean choices, a CardListBean with three
 * card lists, and a list of CourseListBean entries. TypeBean, ChildCardListBean and CourseListBean
 * implement the pickerview library's IPickerViewData, so lists of them can be handed straight to a
 * picker, which shows each item's name. Every class in the tree is Serializable, so the parsed
 * page can be serialized as one object.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable needs each nested type to be serializable too; dropping it from any nested class
 * makes serializing the whole bean fail with NotSerializableException.
 */
public class SecKillPageBean implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * null when the response has no type key, so check it before use.
         */
        private List<TypeBean> type;
        private CardListBean cardList;
        private List<CourseListBean> courseList;

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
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

        /**
         * The three lists share the ChildCardListBean type, so code that handles one kind of card
         * list can handle all three; each list is null if its key is absent.
         */
        public static class CardListBean implements Serializable {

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

            /**
             * The text a picker shows for an item is whatever getPickerViewText returns, here the
             * name; changing it changes every picker fed with these items.
             */
            public static class ChildCardListBean implements Serializable, IPickerViewData {

                private String name;
                /**
                 * id is a String here but CourseListBean.id is an int, so comparing ids across the
                 * two needs a conversion.
                 */
                private String id;
                private String price;
                /**
                 * A per-item selection flag that defaults to false and changes only through
                 * setChecked.
                 */
                private boolean checked;

                @Override
                public String getPickerViewText() {
                    return name;
                }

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

                public boolean getChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }

        /**
         * Also shown in a picker by name. price, start_time, end_time and number stay strings, so
         * a price such as "99.00" must be parsed before any sum.
         */
        public static class CourseListBean implements Serializable, IPickerViewData {

            private String name;
            private String price;
            private int id;
            private String start_time;
            private String end_time;
            private String number;

            @Override
            public String getPickerViewText() {
                return name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

        /**
         * The picker shows name, while type is a separate string that is never displayed; a caller
         * reads it from the selected item through getType.
         */
        public static class TypeBean implements Serializable, IPickerViewData {

            private String name;
            private String type;

            @Override
            public String getPickerViewText() {
                return name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
