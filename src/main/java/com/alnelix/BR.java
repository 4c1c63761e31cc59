package com.alnelix;

/**
 * The data binding variable and property ids of the app. 0 is "all properties"; the fixed ids are
 * the ones the bindings notify as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int url = 1;

  public static final int name = 3;

  public static final int commentText = 4;

  public static final int wifiOnly = 18;

  public static final int autoStart = 19;

  public static final int encrypt = 25;

  public static final int viewModel = 27;

  public static final int browserState = 28;

  public static final int playerModel = 29;

  public static final int selectedFile = 30;

  public static final int showEmptyState = 31;
}
