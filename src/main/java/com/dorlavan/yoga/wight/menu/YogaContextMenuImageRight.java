/*
 * Shows filter choices in a PopupWindow dropped below an anchor, configured by chained setters.
 * The popup and its adapter are built on the first showMenu and reused afterwards, so the popup
 * keeps the width the anchor had at that first call. Dimming is applied on show and undone in the
 * dismiss listener, and the item listener is read again on each tap.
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
import com.dorlavan.yoga.adapter.YogaContextMenuImageRightAdapter;
import com.dorlavan.yoga.bean.SearchMembershipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件下拉菜单（PopupWindow，与 anchor 同宽），选中的项右侧显示对勾。
 * 点了某一项先关闭菜单再回调 onItemSelect(下标)。
 */
public class YogaContextMenuImageRight {

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    /**
     * Handed unchanged to YogaContextMenuImageRightAdapter when the popup is built; addMenuList
     * appends to it and throws NullPointerException on a null list.
     */
    private List<SearchMembershipBean> mMenuList = new ArrayList<>();
    private boolean dimBackground = false;
    private OnItemSelectListener mListener;

    public YogaContextMenuImageRight(Activity activity) {
        this.mActivity = activity;
    }

    public YogaContextMenuImageRight addMenuList(List<SearchMembershipBean> list) {
        mMenuList.addAll(list);
        return this;
    }

    /**
     * Read at each showMenu and again when the popup closes.
     */
    public YogaContextMenuImageRight dimBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    public YogaContextMenuImageRight setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 显示在 anchor 下方，xOff / yOff 为偏移量
     */
    public void showMenu(View anchor, int xOff, int yOff) {
        // Only this first call looks at the anchor's size; later anchors only position the popup.
        if (mPopupWindow == null) {
            createPopup(anchor);
        }
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        if (dimBackground) {
            // Dims the activity window to 0.7 alpha while the menu is open.
            setBackgroundAlpha(0.7f);
        }
    }

    private void createPopup(View anchor) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_context_menu, null);
        ListView lvMenu = (ListView) contentView.findViewById(R.id.lv_menu);
        lvMenu.setAdapter(new YogaContextMenuImageRightAdapter(mActivity, mMenuList, R.layout.item_context_menu_image_right));
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes first, then passes the tapped row's index in mMenuList; with no listener
                // a tap only closes the menu.
                mPopupWindow.dismiss();
                if (mListener != null) {
                    mListener.onItemSelect(position);
                }
            }
        });
        // An anchor that is not laid out yet has width 0, so the screen width is used then.
        int width = anchor.getWidth() > 0 ? anchor.getWidth() : WindowManager.LayoutParams.MATCH_PARENT;
        // Focusable, so the popup takes key input and the back key closes it; its height wraps the
        // list.
        mPopupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background together with outside-touchable lets a tap outside close the
        // menu.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBackground) {
                    // Brings the window back to full opacity however the popup was closed.
                    setBackgroundAlpha(1f);
                }
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not only the area behind the popup.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
