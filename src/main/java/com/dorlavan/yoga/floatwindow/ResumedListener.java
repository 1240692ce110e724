/*
 * Package-private callback with one no-argument method, so it fits a lambda.
 */
package com.dorlavan.yoga.floatwindow;

interface ResumedListener {
    void onResumed();
}
