/*
 * Hosts three NavigationBottomItem entries (tasks, service, earnings) and keeps exactly one of
 * them selected and wider than the rest. Init inflates bottom_navigation_menu, computes two widths
 * from the device width, and gives each item a SelectionListener. When an item is tapped, its
 * listener widens that item, narrows the previous one and then reports to the menu's
 * BottomMenuListener. The menu starts with service selected, without notifying anyone.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nortalin.driver.R;
import com.nortalin.driver.utils.DeviceUtils;

public class NavigationBottomMenu extends LinearLayout {
    /**
     * These are filled by id from the inflated layout. Each selection handler below dereferences
     * all three.
     */
    NavigationBottomItem tasks;
    NavigationBottomItem earnings;
    NavigationBottomItem service;
    private BottomMenuListener listener;

    public NavigationBottomMenu(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.bottom_navigation_menu, this);
        tasks = (NavigationBottomItem) v.findViewById(R.id.nbi_tasks);
        earnings = (NavigationBottomItem) v.findViewById(R.id.nbi_earnings);
        service = (NavigationBottomItem) v.findViewById(R.id.nbi_service);

        int margin = getResources().getDimensionPixelOffset(R.dimen.half_margin);
        // the width is split into 3.2 units: the selected item takes 1.2, the others 1 each
        double usedWidth = DeviceUtils.getDeviceWidth() - (margin * 6);
        double bottomItemsWidthUnit = usedWidth / 3.2;
        // Worked example: a 1080 px screen with a 16 px margin gives usedWidth 984 and a unit of
        // 307.5. itemWidth truncates to 307 and selectedItemWidth to 369, which totals 983 px.
        final int selectedItemWidth = (int) (usedWidth * 1.2 / 3.2);
        final int itemWidth = (int) (bottomItemsWidthUnit);

        setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.bottom_navigation_selected_height));
        params.setMargins(margin, margin, margin, margin * 2);

        setGravity(Gravity.CENTER_HORIZONTAL);

        if (tasks != null) {
            // Selecting tasks widens it and narrows whichever other item was selected, so one wide
            // item remains. The menu listener is told afterwards.
            tasks.setSelectionListener(new NavigationBottomItem.SelectionListener() {
                @Override
                public void onSelected(boolean selected) {
                    tasks.setSelected(true);
                    tasks.setWidth(selectedItemWidth);
                    if (service.isSelected()) {
                        service.setWidth(itemWidth);
                        service.setSelected(false);
                    }
                    if (earnings.isSelected()) {
                        earnings.setSelected(false);
                        earnings.setWidth(itemWidth);
                    }
                    if (listener != null) {
                        // isEnabled is the menu's state, not the item's. When the menu is
                        // disabled, the selection and widths have already changed and only
                        // onMenuClickedWhenDisabled is reported.
                        if (!isEnabled()) {
                            listener.onMenuClickedWhenDisabled();
                        } else {
                            listener.onBottomMenuItemSelected(R.id.nbi_tasks);
                        }
                    }
                }
            });
        }

        if (service != null) {
            // Same steps as the tasks handler, with service as the item being selected.
            service.setSelectionListener(new NavigationBottomItem.SelectionListener() {
                @Override
                public void onSelected(boolean selected) {
                    service.setSelected(true);
                    service.setWidth(selectedItemWidth);
                    if (tasks.isSelected()) {
                        tasks.setSelected(false);
                        tasks.setWidth(itemWidth);
                    }
                    if (earnings.isSelected()) {
                        earnings.setSelected(false);
                        earnings.setWidth(itemWidth);
                    }
                    if (listener != null) {
                        if (!isEnabled()) {
                            listener.onMenuClickedWhenDisabled();
                        } else {
                            listener.onBottomMenuItemSelected(R.id.nbi_service);
                        }
                    }
                }
            });
        }

        if (earnings != null) {
            // Same steps again, with earnings as the item being selected.
            earnings.setSelectionListener(new NavigationBottomItem.SelectionListener() {
                @Override
                public void onSelected(boolean selected) {
                    earnings.setSelected(true);
                    earnings.setWidth(selectedItemWidth);
                    if (service.isSelected()) {
                        service.setWidth(itemWidth);
                        service.setSelected(false);
                    }
                    if (tasks.isSelected()) {
                        tasks.setSelected(false);
                        tasks.setWidth(itemWidth);
                    }
                    if (listener != null) {
                        if (!isEnabled()) {
                            listener.onMenuClickedWhenDisabled();
                        } else {
                            listener.onBottomMenuItemSelected(R.id.nbi_earnings);
                        }
                    }
                }
            });
        }

        // Sets the initial state: service is selected and wide, the other two narrow. The items
        // already sit in the inflated layout with params, so the height and width changes apply.
        if (service != null) {
            service.setSelected(true);
            service.setWidth(selectedItemWidth);
            tasks.setWidth(itemWidth);
            earnings.setWidth(itemWidth);
        }
    }

    public NavigationBottomMenu(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBottomMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(BottomMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the selected item's view id (nbi_tasks, nbi_service or nbi_earnings) or, while the menu
     * is disabled, a separate notice instead.
     */
    public interface BottomMenuListener {
        void onBottomMenuItemSelected(int itemId);

        void onMenuClickedWhenDisabled();
    }
}
