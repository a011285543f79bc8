/*
 * Integer ids for bindable variables; each binding's setVariable matches the incoming id against
 * these, so viewModel is 12 there.
 */
package com.qx.box;

public class BR {
  /**
   * 0 stands for a change to every property at once.
   */
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int energyAmount = 2;

  public static final int goods = 3;

  public static final int item = 4;

  public static final int listener = 5;

  public static final int nickname = 6;

  public static final int orderBean = 7;

  public static final int orderCount = 8;

  public static final int orderNum = 9;

  public static final int shareItem = 10;

  public static final int username = 11;

  public static final int viewModel = 12;

  public static final int vm = 13;
}
