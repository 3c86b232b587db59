/*
 * An edit text that sets its typeface from a styled font-name attribute, or from the
 * gotham_rounded_medium string resource when that attribute is empty. The two-argument constructor
 * uses the theme's editTextStyle, and init passes the AppCompat edit text style as the default
 * resource. The font can therefore come from the XML, the theme or that style.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.nortalin.driver.R;
import com.nortalin.driver.utils.TypefaceUtils;

public class VLEditText extends AppCompatEditText {
    public VLEditText(Context context) {
        this(context, null);
    }

    public VLEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public VLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VLEditText, defStyleAttr, R.style.Widget_AppCompat_EditText);
        if (array == null) {
            setTypeface(TypefaceUtils.getTypeface(context, context.getString(R.string.gotham_rounded_medium)));
        } else {
            // Unlike VLButton, the font name sits at index 0 of this styleable.
            String fontName = array.getString(0);
            if (!TextUtils.isEmpty(fontName)) {
                setTypeface(TypefaceUtils.getTypeface(context, fontName));
            } else {
                setTypeface(TypefaceUtils.getTypeface(context, getResources().getString(R.string.gotham_rounded_medium)));
            }
            // The array is recycled only after the font name has been read.
            array.recycle();
        }
    }
}
