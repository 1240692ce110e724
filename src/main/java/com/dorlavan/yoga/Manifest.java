/*
 * Holds a custom permission name as a string constant for code to reference.
 */
package com.dorlavan.yoga;

public final class Manifest {
    public static final class permission {
        public static final String yoga = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.dorlavan.yoga";
    }
}
