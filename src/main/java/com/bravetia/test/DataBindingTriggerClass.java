/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravetia.test;

public class DataBindingTriggerClass {
}
