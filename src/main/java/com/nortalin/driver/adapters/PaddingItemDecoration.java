/*
 * Adds 4dp of space above and below every RecyclerView item and none at the sides.
 */
package com.nortalin.driver.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        float dp = view.getResources().getDisplayMetrics().density;
        // Converts 4dp to pixels, rounding to the nearest pixel: at density 2.625 this gives 10.5
        // + 0.5 = 11 px.
        int padding = (int)(4.0f * dp + 0.5f);

        // set replaces whatever offsets super wrote.
        outRect.set(0, padding, 0, padding);
    }
}
