/*
 * Integer ids for data binding variables and observable properties, with _all at 0 and the rest
 * numbered from 1 in alphabetical order of name.
 */
package com.dalvoro.pic_repair;

/**
 * Binding variable ids, the same numbers as the app mapper's InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the one data binding reads as a change to every property at once.
   */
  public static final int _all = 0;

  public static final int bottom = 1;

  public static final int buyTxt = 2;

  public static final int currentPos = 3;

  public static final int genderPos = 4;

  public static final int goldInfo = 5;

  public static final int imgChangeVisible = 6;

  public static final int info = 7;

  public static final int isBuy = 8;

  public static final int isLogin = 9;

  public static final int isPressBtnVisible = 10;

  public static final int isSelect = 11;

  public static final int m = 12;

  /**
   * ActivityGenerateBindingImpl maps this id to its entity variable.
   */
  public static final int picInfo = 13;

  public static final int robotInfo = 14;

  public static final int showLoading = 15;

  public static final int storyLength = 16;

  public static final int tiShiLength = 17;

  public static final int top = 18;

  public static final int tvProgressVisible = 19;

  public static final int user = 20;

  public static final int wxSelect = 21;
}
