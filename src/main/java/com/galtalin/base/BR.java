/*
 * Integer ids of data-binding variables; _all is 0.
 */
package com.galtalin.base;

public class BR {
  public static final int _all = 0;

  public static final int loadMoreState = 8;
}
