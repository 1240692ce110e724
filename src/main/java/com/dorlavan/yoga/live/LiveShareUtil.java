/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorlavan.yoga.live;

public class LiveShareUtil {
}
