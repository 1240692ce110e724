// Plain stand-in for the Alibaba Cloud live push SDK (com.alivc.live.pusher), a device SDK: camera capture and stream push are not rebuilt. Written for this app: only the members it calls.
package com.alivc.live.pusher;

/** 推流错误：错误码和说明 */
public class AlivcLivePushError {
    private final int code;
    private final String msg;

    public AlivcLivePushError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "AlivcLivePushError{code=" + code + ", msg='" + msg + "'}";
    }
}
