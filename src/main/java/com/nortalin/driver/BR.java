package com.nortalin.driver;

/**
 * Bindable property ids of the app's bindings, the same numbers as the InnerBrLookup of
 * DataBinderMapperImpl and the literals the *BindingImpl classes compare with.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once.
   */
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int activityCamera = 2;
  public static final int buttonText = 3;
  public static final int canceledTrip = 4;
  public static final int contentText = 5;
  public static final int counterVisibility = 6;
  public static final int endIcon = 7;
  public static final int endText = 8;
  public static final int fragment = 9;
  public static final int icon = 10;
  public static final int infoText = 11;
  public static final int message = 12;
  public static final int popupAct = 13;
  public static final int presenter = 14;
  public static final int startIcon = 15;
  /**
   * setVariable compares ids by value, so a caller using other numbers is ignored or routed to the
   * wrong setter.
   */
  public static final int title = 16;
  public static final int titleText = 17;
}
