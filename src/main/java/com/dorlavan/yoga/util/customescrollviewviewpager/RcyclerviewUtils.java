/*
 * Declares an empty class with no fields or methods.
 */
package com.dorlavan.yoga.util.customescrollviewviewpager;

public class RcyclerviewUtils {

}
