/*
 * Pairs a shop name with one membership lesson entry from MMCardDetails; both start null and are
 * set separately.
 */
package com.dorlavan.yoga.bean;

/**
 * 存储门店名称及会员卡课程信息
 */
public class MemMembershipDetailsCardBean {
    private String shopName=null;
    /**
     * The type is the innermost lesson entry nested in MMCardDetails, not the whole card detail.
     */
    private MMCardDetails.DataBean.MembershipLessonArrBean.MembershipLessonBean bean=null;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public MMCardDetails.DataBean.MembershipLessonArrBean.MembershipLessonBean getBean() {
        return bean;
    }

    public void setBean(MMCardDetails.DataBean.MembershipLessonArrBean.MembershipLessonBean bean) {
        this.bean = bean;
    }
}
