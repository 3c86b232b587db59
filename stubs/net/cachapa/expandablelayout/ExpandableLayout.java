/*
 * STAND-IN for net.cachapa:expandablelayout (not served by any Maven registry). A small working
 * replacement with only the members the app calls (isExpanded, toggle): a FrameLayout that starts
 * collapsed (zero height) and, when expanded, measures to its content's height. No animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded = false;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // Unlike the library, el_expanded, el_duration and orientation attributes are ignored.
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Expands when collapsed and collapses when expanded. */
    public void toggle() {
        expanded = !expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
