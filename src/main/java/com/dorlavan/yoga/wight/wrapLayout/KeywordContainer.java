/*
 * An empty class with no fields, methods or behavior.
 */
package com.dorlavan.yoga.wight.wrapLayout;

public class KeywordContainer {
}
