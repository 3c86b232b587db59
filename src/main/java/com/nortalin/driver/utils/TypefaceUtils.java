/*
 * Loads a font from the assets "fonts/" folder, so "a.ttf" reads "fonts/a.ttf"; a null result
 * falls back to the default typeface.
 */
package com.nortalin.driver.utils;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceUtils {


    public static Typeface getTypeface(Context ctx, String assetPath) {
        Typeface tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + assetPath);
        return tf == null ? Typeface.DEFAULT : tf;
    }
}
