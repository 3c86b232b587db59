/*
 * CoordinatorLayout behavior that slides a NavigationBottomMenu below its laid-out position on
 * nested vertical scrolls with positive dy. It slides the menu back on negative dy.
 */
package com.nortalin.driver.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.nortalin.driver.custom.NavigationBottomMenu;

public class NavigationBottomBehavior extends CoordinatorLayout.Behavior<NavigationBottomMenu> {

    /**
     * The no-arg constructor serves code. The Context/AttributeSet one is needed when the behavior
     * is named in a layout attribute and inflated.
     */
    public NavigationBottomBehavior(){}

    public NavigationBottomBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NavigationBottomMenu child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Only purely vertical nested scrolls are accepted; other scrolls never reach
        // onNestedPreScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NavigationBottomMenu child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // consumed is left untouched, so the scrolling view still gets the full distance. A dy of
        // 0 changes nothing.
        if (dy < 0) {
            showBottomNavigationView(child);
        } else if (dy > 0) {
            hideBottomNavigationView(child);
        }
    }

    private void hideBottomNavigationView(NavigationBottomMenu view) {
        // Moving by the view's own height puts it just out of its laid-out place. A new animate()
        // call on the same property takes over from any running one, so quick direction changes
        // reverse smoothly.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(NavigationBottomMenu view) {
        view.animate().translationY(0);
    }
}
