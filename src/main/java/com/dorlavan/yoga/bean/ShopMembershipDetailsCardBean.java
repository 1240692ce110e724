/*
 * Pairs a shop name with one CardLessonBean nested in ShopMembershipCardDetailsBean, so a single
 * object carries both; both start null, and each setter simply replaces its value.
 */
package com.dorlavan.yoga.bean;

public class ShopMembershipDetailsCardBean {
    private String shopName = null;
    private ShopMembershipCardDetailsBean.DataBean.LessonArrBean.CardLessonBean bean = null;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public ShopMembershipCardDetailsBean.DataBean.LessonArrBean.CardLessonBean getBean() {
        return bean;
    }

    public void setBean(ShopMembershipCardDetailsBean.DataBean.LessonArrBean.CardLessonBean bean) {
        this.bean = bean;
    }
}
