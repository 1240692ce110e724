/*
 * Shows menu rows in a PopupWindow below an anchor, set up through chained setters that each
 * return this. The popup, its ListView and its adapter are built once, on the first showMenu, and
 * later calls reuse them, so needTextColor must be set before that first call. dimBackground is
 * read both when showing and when the popup closes, and the listener field is read again on each
 * tap.
 */
package com.dorlavan.yoga.wight.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.YogaContextMenuAdapter;
import com.dorlavan.yoga.bean.YogaMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 右上角下拉菜单（PopupWindow）。链式设置菜单项、是否变暗背景、点击回调后 showMenu 显示；
 * 点了某一项先关闭菜单再回调 onItemSelect(下标)。
 */
public class YogaContextMenu {

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    /**
     * This same list object is handed to the adapter when the popup is built.
     */
    private List<YogaMenuBean> mMenuList = new ArrayList<>();
    private boolean dimBackground = false;
    private boolean needTextColor = false;
    private OnItemSelectListener mListener;

    public YogaContextMenu(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Appends to the current items, so two calls concatenate; a null list makes addAll throw
     * NullPointerException.
     */
    public YogaContextMenu addMenuList(List<YogaMenuBean> list) {
        mMenuList.addAll(list);
        return this;
    }

    /**
     * 显示时是否把界面变暗
     */
    public YogaContextMenu dimBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    /**
     * 是否给菜单项设置不同的文字颜色（见 YogaContextMenuAdapter）
     */
    public YogaContextMenu needTextColor(boolean need) {
        this.needTextColor = need;
        return this;
    }

    public YogaContextMenu setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
        return this;
    }

    public void showMenu(View anchor) {
        // With no offset, the popup is placed against the anchor's bottom-left corner.
        showMenu(anchor, 0, 0);
    }

    /**
     * 显示在 anchor 下方，xOff / yOff 为偏移量
     */
    public void showMenu(View anchor, int xOff, int yOff) {
        if (mPopupWindow == null) {
            createPopup();
        }
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        if (dimBackground) {
            // The 0.7 alpha applies to the whole activity window; the dismiss listener sets it
            // back to 1.
            setBackgroundAlpha(0.7f);
        }
    }

    public void dismiss() {
        // Does nothing before the first showMenu, because no popup exists yet.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void createPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_context_menu, null);
        ListView lvMenu = (ListView) contentView.findViewById(R.id.lv_menu);
        lvMenu.setAdapter(new YogaContextMenuAdapter(needTextColor, mActivity, mMenuList, R.layout.item_context_menu));
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first, then the tapped row's index into mMenuList is reported;
                // without a listener a tap only closes the menu.
                mPopupWindow.dismiss();
                if (mListener != null) {
                    mListener.onItemSelect(position);
                }
            }
        });
        // 150 dp in pixels, truncated by the cast; for example density 2.0 gives 300 px.
        int width = (int) (150 * mActivity.getResources().getDisplayMetrics().density);
        mPopupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A non-null background together with outside-touchable lets a tap outside the menu close
        // it; the transparent colour keeps the layout's own look.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.YogaContextMenu);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closed (row tap, outside tap, back key or dismiss()), so
                // the dimming is undone on each of these paths.
                if (dimBackground) {
                    setBackgroundAlpha(1f);
                }
            }
        });
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
