/*
 * Declares AddressUpdateActivity as a class with no fields or methods.
 */
package com.dorlavan.yoga.Activity.address;

public class AddressUpdateActivity {

}
