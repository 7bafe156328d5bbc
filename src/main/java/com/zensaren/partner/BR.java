package com.zensaren.partner;

/**
 * A convenience class to access generated constants in library modules.
 */
public class BR {
  /**
   * Id 0 stands for every bindable property when it is passed to change notifications.
   */
  public static final int _all = 0;
}
