// Stand-in for the IndexBar library (com.mcxtzhang.indexlib), written for this app: only the members the app calls.
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 给数据打索引标签（汉字取 pinyin4j 给出的拼音首字母）并按标签排序（"#" 排最后）。
 */
public class IndexBarDataHelper {

    public static final String OTHER_TAG = "#";

    /** 为每条数据设置索引标签 */
    public void fillIndexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        for (BaseIndexPinyinBean bean : datas) {
            bean.setBaseIndexTag(tagOf(bean.getTarget()));
        }
    }

    /** 按索引标签排序，同一标签内按 target 排 */
    public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        fillIndexTag(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                int c = compareTag(a.getBaseIndexTag(), b.getBaseIndexTag());
                if (c != 0) {
                    return c;
                }
                String ta = a.getTarget() == null ? "" : a.getTarget();
                String tb = b.getTarget() == null ? "" : b.getTarget();
                // Entries that share a letter are ordered here by their raw target text, ignoring
                // case. The IndexBar library orders them by pinyin, so Chinese names under one
                // letter can come out in a different order than the library gives.
                return ta.compareToIgnoreCase(tb);
            }
        });
    }

    public static int compareTag(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        if (OTHER_TAG.equals(a)) {
            return 1;
        }
        if (OTHER_TAG.equals(b)) {
            return -1;
        }
        return a.compareTo(b);
    }

    private static String tagOf(String target) {
        if (target != null && target.length() > 0) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(target.charAt(0));
            char c = Character.toUpperCase(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : target.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return OTHER_TAG;
    }
}
