// Stand-in for the HiPermission library (me.weyye.hipermission), written for this app: only the members it calls.
package me.weyye.hipermission;

/** 权限申请结果 */
public interface PermissionCallback {
    /** 有权限没有给，申请结束 */
    void onClose();

    /** 所有权限都已授予 */
    void onFinish();

    /** 某个权限被拒绝，position 是它在列表里的位置 */
    void onDeny(String permission, int position);

    /** 某个权限被授予 */
    void onGuarantee(String permission, int position);
}
