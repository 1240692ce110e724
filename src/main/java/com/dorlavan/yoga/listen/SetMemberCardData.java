package com.dorlavan.yoga.listen;

/**
 * Which of value to value4 carry data depends on the type code.
 */
public interface SetMemberCardData {

    /**
     *
     * @param type 1类型，2为新增名字，3新增手机号，4充值，5为转卡的手机号
     * @param value 输入的值
     * @param value2 输入的值
     * @param value3 输入的值
     * @param value4 输入的值
     */
    void submitData( int type,String value, String value2, String value3, String value4);
}
