/*
 * Describes one shop's lesson limits when a card is created: the shop id, two int counts, and
 * per-lesson entries pairing a lesson id with its count.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 创建会员卡时提交的一个店铺的课程限制，以 JSON 发送
 */
public class CreatCardCardLessonBean {
    private String chainShopId;
    /**
     * These shop counts are ints while LessonBean.hasTime is text, so both forms must be produced
     * when building the payload.
     */
    private int chainShopHasTime;
    private int chainShopPlatformHasTime;
    /**
     * Null unless set; a null list and an empty list can serialize differently, so set it
     * deliberately.
     */
    private List<LessonBean> lesson;

    public String getChainShopId() {
        return chainShopId;
    }

    public void setChainShopId(String chainShopId) {
        this.chainShopId = chainShopId;
    }

    public int getChainShopHasTime() {
        return chainShopHasTime;
    }

    public void setChainShopHasTime(int chainShopHasTime) {
        this.chainShopHasTime = chainShopHasTime;
    }

    public int getChainShopPlatformHasTime() {
        return chainShopPlatformHasTime;
    }

    public void setChainShopPlatformHasTime(int chainShopPlatformHasTime) {
        this.chainShopPlatformHasTime = chainShopPlatformHasTime;
    }

    public List<LessonBean> getLesson() {
        return lesson;
    }

    public void setLesson(List<LessonBean> lesson) {
        this.lesson = lesson;
    }

    public static class LessonBean {
        private String lessonId;
        /**
         * Text, not an int, so a count must be turned into a string, e.g. String.valueOf(5),
         * before setting it.
         */
        private String hasTime;

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getHasTime() {
            return hasTime;
        }

        public void setHasTime(String hasTime) {
            this.hasTime = hasTime;
        }
    }
}
