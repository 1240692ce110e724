/*
 * Callback for an item click, given the clicked view, its position and a string.
 */
package com.dorlavan.yoga.adapter;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View pView, int pPosition, String pData);
}
