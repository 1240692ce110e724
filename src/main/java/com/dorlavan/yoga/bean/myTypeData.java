/*
 * Two package-private String fields with no accessors, so only same-package code can read or set
 * them.
 */
package com.dorlavan.yoga.bean;

public class myTypeData {
    String deposit;
    String is_autosuff;
}
