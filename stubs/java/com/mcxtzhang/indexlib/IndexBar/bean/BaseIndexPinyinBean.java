// Stand-in for the IndexBar library (com.mcxtzhang.indexlib), written for this app: only the members the app calls.
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * 可按首字母索引的数据基类：子类用 getTarget() 给出排序/索引用的字符串（如姓名）。
 * 索引标签取 target 的首字母（大写 A-Z），其他字符（包括汉字）归到 "#"。
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;

    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
