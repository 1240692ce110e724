/*
 * Cancel and confirm callbacks, where confirm also carries one chosen string.
 */
package com.dorlavan.yoga.listen;

public interface SelectDialogClickListener {
    void onCancel();

    void onSure(String str);
}
