/*
 * Gives a checkbox a typeface named by a layout attribute, a fixed background drawable and a text
 * color list. When the attribute is absent or empty, the font name comes from the
 * gotham_rounded_medium string resource. Every constructor ends in the three-argument one, which
 * calls the superclass before init.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.nortalin.driver.R;
import com.nortalin.driver.utils.TypefaceUtils;

public class CustomCheckBox extends AppCompatCheckBox {
    public CustomCheckBox(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Defaults come from defStyle, normally R.attr.checkboxStyle, and then from the AppCompat
        // checkbox style.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomCheckBox, defStyle, R.style.Widget_AppCompat_CompoundButton_CheckBox);
        if (array == null) {
            setTypeface(TypefaceUtils.getTypeface(context, context.getString(R.string.gotham_rounded_medium)));
            // Returning here also skips the background and text color that are set below.
            return;
        } else {
            // Index 0 is the first attribute of the CustomCheckBox styleable. A null or empty
            // value falls through to the default font name.
            String s = array.getString(0);
            if (!TextUtils.isEmpty(s)) {
                setTypeface(TypefaceUtils.getTypeface(context, s));
            } else {
                setTypeface(TypefaceUtils.getTypeface(context, getResources().getString(R.string.gotham_rounded_medium)));
            }
            array.recycle();
        }

        setBackgroundResource(R.drawable.checkbox_state);
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.checkbox_text_color));
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        // The theme's checkboxStyle attribute becomes both the superclass style and the defStyle
        // that init reads defaults from.
        this(context, attrs, R.attr.checkboxStyle);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init(context, attrs, style);
    }
}
