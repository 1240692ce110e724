/*
 * Package-private callback with three no-argument notifications: back to desktop, show, hide.
 */
package com.dorlavan.yoga.floatwindow;

interface LifecycleListener {

    void onBackToDesktop();

    void onShow();

    void onHide();
}
