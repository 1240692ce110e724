// Stand-in for the Luban image compression library (top.zibin.luban), written for this app: only the members it calls.
package top.zibin.luban;

/** 决定一个文件是否压缩；返回 false 的原样交回 */
public interface CompressionPredicate {
    boolean apply(String path);
}
