/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
}
