package com.dalvoro.baselib;

/**
 * Binding variable ids of baselib: its layouts declare no variable, so only _all.
 */
public class BR {
  public static final int _all = 0;
}
