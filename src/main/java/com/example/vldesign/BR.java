/*
 * Holds integer ids for the bindable property names used by the layouts' bindings, one constant
 * per property name.
 */
package com.example.vldesign;

public class BR {
    public static final int title = 16;
    public static final int titleText = 17;
    public static final int contentText = 5;
    public static final int message = 12;
    public static final int endText = 8;
    public static final int icon = 10;
    public static final int startIcon = 15;
    public static final int endIcon = 7;
}
