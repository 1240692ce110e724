/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorlavan.yoga.module;

public class YogaDPTheme {
}
