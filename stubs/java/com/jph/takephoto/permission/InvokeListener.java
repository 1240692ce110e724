// Stand-in for the TakePhoto library (com.jph.takephoto), written for this app: only the members it calls.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/** 调用前的权限检查，由 Activity 实现 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
