/*
 * Text-change callbacks shaped like Android's TextWatcher, each with an extra int edId supplied by
 * the caller.
 */
package com.dorlavan.yoga.listen;

import android.text.Editable;

public interface UserInputListener {
    /**
     * 在字符改变之后调用
     * @param editable 输入框内容
     */
    void afterTextChanged(Editable editable, int edId);
    void onTextChanged(CharSequence s, int start, int before, int count, int edId);

}
