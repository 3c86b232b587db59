/*
 * A text view, built on the app's own TextView, that applies the typeface named by a styled
 * attribute and falls back to the roboto_medium string resource. Its two-argument constructor
 * supplies vlTextViewStyle as the default style attribute. init reads the VLTextView styleable
 * with the VLTextView style as the default resource.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.nortalin.driver.R;
import com.nortalin.driver.newer.common.view.TextView;
import com.nortalin.driver.utils.TypefaceUtils;

public class VLTextView extends TextView {

    public VLTextView(Context context) {
        this(context, null);
    }

    public VLTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vlTextViewStyle);
    }

    public VLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VLTextView, defStyleAttr, R.style.VLTextView);
        if (array == null) {
            setTypeface(TypefaceUtils.getTypeface(context, context.getString(R.string.roboto_medium)));
        } else {
            // Index 0 of the styleable is the font name, and a null or empty value takes the
            // fallback below.
            String fontName = array.getString(0);
            if (!TextUtils.isEmpty(fontName)) {
                setTypeface(TypefaceUtils.getTypeface(context, fontName));
            } else {
                setTypeface(TypefaceUtils.getTypeface(context, getResources().getString(R.string.roboto_medium)));
            }
            // Recycling frees the array for reuse, so it happens after the last read.
            array.recycle();
        }
    }
}
