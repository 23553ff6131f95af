/*
 * Gives each bindable variable of this library's layouts a fixed integer id. Generated bindings
 * compare these ids in setVariable, and the mapper's InnerBrLookup turns them back into names.
 */
package com.lw.internalmarkiting;

/**
 * Values match com.miravio.photoeditor.collagemaker.BR one for one; the app's mapper names
 * them by these numbers.
 */
public class BR {
  /**
   * Zero is the data-binding id that stands for all properties at once.
   */
  public static final int _all = 0;

  public static final int actionIcon = 1;

  public static final int actionName = 2;

  public static final int adapter = 3;

  public static final int clickHandler = 4;

  public static final int handler = 5;

  public static final int promoApp = 6;

  public static final int promoCount = 7;

  public static final int randomFeature = 8;

  public static final int recentAdapterRV = 9;

  public static final int recentAdapterVP = 10;

  public static final int recentFile = 11;

  public static final int selectedItems = 12;

  public static final int showVideoAd = 13;

  public static final int startPromo = 14;
}
