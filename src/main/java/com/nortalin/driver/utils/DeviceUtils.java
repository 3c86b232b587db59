/*
 * Gives the width in pixels of the default display, reached through the application's window
 * manager so that no activity context is needed.
 */
package com.nortalin.driver.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.nortalin.driver.core.VLApplication;

public final class DeviceUtils {

    public static int getDeviceWidth() {
        Point size = new Point();
        // getSize fills the point in place, and its x is the width.
        getDisplay().getSize(size);
        return size.x;
    }

    private static Display getDisplay() {
        WindowManager mWindowManager = (WindowManager) VLApplication.getInstance()
                .getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        return mWindowManager.getDefaultDisplay();
    }

}
