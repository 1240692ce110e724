/*
 * Declares an empty class with no fields or methods.
 */
package com.dorlavan.yoga.Activity.base;

public class BaseFragment {
}
