/*
 * Implements one bottom-bar entry: an icon above a label, inflated from bottom_navigation_item.
 * Its icon, label, label colors and initial selection come from layout attributes. Selection also
 * drives height: selected items use the taller dimension. A click always selects the item and then
 * tells the registered SelectionListener, which lets a container such as NavigationBottomMenu
 * deselect the others and set widths.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortalin.driver.R;

public class NavigationBottomItem extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.bottom_item_text)
    TextView textView;
    @BindView(R.id.bottom_item_image)
    ImageView imageView;
    private SelectionListener listener;

    public NavigationBottomItem(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.bottom_navigation_item, this);
        ButterKnife.bind(this, v);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackground(getResources().getDrawable(R.drawable.bg_white_bordered));
        setOrientation(VERTICAL);
        int margin = getResources().getDimensionPixelOffset(R.dimen.half_margin);
        setPadding(margin, margin, margin, margin);

        // Indices are positions in the NavigationBottomItem styleable as used below: 0 icon, 1
        // initial selected flag, 2 label, 3 label color list.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationBottomItem);

        if (ta != null) {
            boolean selected = ta.getBoolean(1, false);
            String text = ta.getString(2);
            textView.setText(text);
            textView.setTextColor(ta.getColorStateList(3));
            Drawable drawable = ta.getDrawable(0);
            imageView.setImageDrawable(drawable);
            // This runs while the item is still being built, usually before it has layout params,
            // so only the selected state changes here and the height waits for later calls.
            setSelected(selected);
            ta.recycle();
        }
        setOnClickListener(this);
    }

    public NavigationBottomItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void onClick(View v) {
        // A click never toggles the item off. The listener gets true every time, even when the
        // item was already selected.
        setSelected(true);
        if (listener != null) {
            listener.onSelected(true);
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Selected items get bottom_navigation_selected_height and others get
     * bottom_navigation_height. Without layout params, only the state changes.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            ViewGroup.LayoutParams params = getLayoutParams();

            if (params != null) {
                params.height = getResources().getDimensionPixelOffset(R.dimen.bottom_navigation_selected_height);
                setLayoutParams(params);
            }
        } else {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = getResources().getDimensionPixelOffset(R.dimen.bottom_navigation_height);
                setLayoutParams(params);
            }
        }
    }

    /**
     * Takes a width in pixels and does nothing until the item has layout params.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface SelectionListener {
        void onSelected(boolean selected);
    }
}
