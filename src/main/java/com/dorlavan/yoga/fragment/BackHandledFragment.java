/*
 * The host is found once in onCreate, but registration repeats in every onStart, so the fragment
 * started most recently is the selected one.
 */
package com.dorlavan.yoga.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorlavan.yoga.listen.BackHandledInterface;

/**
 * 需要处理返回键的 Fragment：创建时告诉宿主 Activity（BackHandledInterface）当前选中的是自己，
 * 宿主在返回键时先调用 onBackPressed
 */
public abstract class BackHandledFragment extends Fragment {

    protected BackHandledInterface mBackHandledInterface;

    /**
     * 处理了返回键时返回 true，宿主不再处理
     */
    public abstract boolean onBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity lacks the interface, the field stays null and onStart skips
        // registration.
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBackHandledInterface != null) {
            mBackHandledInterface.setSelectedFragment(this);
        }
    }
}
