/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.dorlavan.yoga.api;

public class test {

}
