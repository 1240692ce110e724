/*
 * Public result callback with two outcomes, success or failure, carrying no data.
 */
package com.dorlavan.yoga.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
