// Stand-in for the Luban image compression library (top.zibin.luban), written for this app: only the members it calls.
package top.zibin.luban;

import java.io.File;

/** 压缩回调，都在主线程 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
