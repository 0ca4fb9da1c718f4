/*
 * Field id _all, value 0, marks a change to all of a binding's fields.
 */
package com.zb.jigong;

public class BR {
  public static final int _all = 0;
}
