package com.dorlavan.yoga.listen;

/**
 * The leave request fields are passed as raw strings, and nothing here parses them.
 */
public interface SetLeaveData {
    /**
     * 提交请假
     * @param startData
     * @param stopData
     * @param content
     * @param remark
     */

    void submitLeaveData(String startData, String stopData, String content, String remark);
}
