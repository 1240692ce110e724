/*
 * A class with no members, so instances carry only their type.
 */
package com.dorlavan.yoga.bean;

public class HomeDataBean {
}
