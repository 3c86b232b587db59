/*
 * Single-method callback that receives a bottom padding value and a boolean flag.
 */
package com.nortalin.driver.behaviors;

public interface MapPaddingListener {
    void setMapPadding(final int paddingBottom, final boolean animNotFocus);
}
