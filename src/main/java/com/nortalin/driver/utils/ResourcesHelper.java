/*
 * Lazily created singleton whose only job is looking up string resources through the application
 * instance.
 */
package com.nortalin.driver.utils;

import com.nortalin.driver.core.VLApplication;

public final class ResourcesHelper {
    private static ResourcesHelper instance = null;

    public static ResourcesHelper Instance() {
        if(null == instance) {
            instance = new ResourcesHelper();
        }
        return instance;
    }

    private ResourcesHelper() {

    }

    /**
     * An unknown id makes getString throw instead of returning null.
     */
    public final String getStringResource(int id) {
        return VLApplication.getInstance().getString(id);
    }
}
