/*
 * Callback pair with no arguments: one for cancel, one for confirm.
 */
package com.dorlavan.yoga.listen;

public interface DialogClickListener {
    void onCancel();

    void onSure();
}
