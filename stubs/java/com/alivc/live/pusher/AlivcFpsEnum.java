// Plain stand-in for the Alibaba Cloud live push SDK (com.alivc.live.pusher), a device SDK: camera capture and stream push are not rebuilt. Written for this app: only the members it calls.
package com.alivc.live.pusher;

/** 推流帧率 */
public enum AlivcFpsEnum {
    FPS_20
}
