/*
 * A button that picks its typeface from a styled font-name attribute and falls back to the
 * roboto_medium string resource. The two-argument constructor supplies vlButtonStyle as the
 * default style attribute, and init passes the VLButton style as the default resource. This lets
 * the theme or style provide the font when the XML does not.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.nortalin.driver.R;
import com.nortalin.driver.utils.TypefaceUtils;

public class VLButton extends AppCompatButton {
    public VLButton(Context context) {
        this(context, null);
    }

    public VLButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vlButtonStyle);
    }

    public VLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VLButton, defStyleAttr, R.style.VLButton);
        if (array == null) {
            setTypeface(TypefaceUtils.getTypeface(context, context.getString(R.string.roboto_medium)));
        } else {
            // Index 1 of the VLButton styleable holds the font name, and a null or empty value
            // takes the fallback.
            String fontName = array.getString(1);
            if (!TextUtils.isEmpty(fontName)) {
                setTypeface(TypefaceUtils.getTypeface(context, fontName));
            } else {
                setTypeface(TypefaceUtils.getTypeface(context, getResources().getString(R.string.roboto_medium)));
            }
            // Recycling returns the array for reuse, so it must not be read afterwards.
            array.recycle();
        }
    }
}
