// Stand-in for the HiPermission library (me.weyye.hipermission), written for this app: only the members it calls.
package me.weyye.hipermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查一组权限：都已授予时直接 onFinish；缺少的通过一个不带界面的 Fragment 向系统申请，
 * 结果逐个回调 onGuarantee/onDeny，全部授予时 onFinish，否则 onClose。
 */
public class HiPermission {
    private static final String TAG = "HiPermission";
    private static final int REQUEST_CODE = 0x1e;

    private final Context context;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (!checkPermission(context, item.permission) && !missing.contains(item.permission)) {
                missing.add(item.permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            // 没有界面可以发起申请
            callback.onClose();
            return;
        }
        // The library first shows its own dialog listing the items with their names and icons,
        // then requests from a separate activity, so any context works. This stub asks the system
        // straight away from a headless fragment, and gives only onClose when the context is not a
        // FragmentActivity.
        RequestFragment fragment = new RequestFragment();
        fragment.items = items;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** 代替 Activity 接收申请结果 */
    public static class RequestFragment extends Fragment {
        List<PermissionItem> items;
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            boolean all = true;
            for (int i = 0; i < permissions.length; i++) {
                int position = positionOf(permissions[i]);
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(permissions[i], position);
                } else {
                    all = false;
                    callback.onDeny(permissions[i], position);
                }
            }
            if (all) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        private int positionOf(String permission) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).permission.equals(permission)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
