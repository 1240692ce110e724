// Plain stand-in for the Alibaba Cloud live push SDK (com.alivc.live.pusher), a device SDK: camera capture and stream push are not rebuilt. Written for this app: only the members it calls.
package com.alivc.live.pusher;

/** 音频编码格式 */
public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
