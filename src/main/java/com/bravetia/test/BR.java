/*
 * Holds the integer ids of the binding variables: 0 for _all and 1 for data.
 */
package com.bravetia.test;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
