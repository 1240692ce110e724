/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.dorlavan.yoga.wight.scrollview;

public class myAsyncTask {
}
