/*
 * Declares an empty public class in the util package, with no members.
 */
package com.dorlavan.yoga.util;

public class FileUtils {
}
