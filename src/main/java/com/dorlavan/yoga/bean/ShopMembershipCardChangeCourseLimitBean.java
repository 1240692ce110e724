/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package com.dorlavan.yoga.bean;

public class ShopMembershipCardChangeCourseLimitBean {
}
