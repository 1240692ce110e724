// Stand-in for the HiPermission library (me.weyye.hipermission), written for this app: only the members it calls.
package me.weyye.hipermission;

/** 要申请的一个权限，以及给用户看的名字和图标 */
public class PermissionItem {
    String permission;
    String permissionName;
    int permissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }
}
