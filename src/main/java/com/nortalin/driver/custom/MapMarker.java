/*
 * Builds one marker view whose badge is a GradientDrawable rather than an image resource. The
 * constructor inflates the layout into this frame. It then takes shape, colour, size and
 * translucency from the type through three static switch tables and hides the label. setText can
 * be called afterwards to show or hide the label. The type is used only in the constructor, so a
 * marker keeps its look once built.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ViewMarkerMapBinding;

/**
 * A map marker drawn as a view (VLMapUtils renders it to a bitmap): a round badge whose colour and
 * size tell the marker type apart, with an optional label such as the pick-up order number.
 */
public class MapMarker extends FrameLayout {

    private final ViewMarkerMapBinding binding;

    public MapMarker(Context context, MarkerType type) {
        super(context);
        // attachToRoot is true, so the inflated layout becomes this frame's child and the binding
        // holds its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_marker_map, this, true);

        GradientDrawable shape = new GradientDrawable();
        // Office and hub types get a rectangle; every other type gets an oval.
        shape.setShape(isSquare(type) ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        shape.setColor(ContextCompat.getColor(context, colorOf(type)));
        // Shadow (zoomed-out) variants are drawn translucent.
        if (type == MarkerType.SINGLE_POINT_SHADOW || type == MarkerType.DROP_OFF_CLUSTERED_ZOOM_OUT_SHADOW) {
            // An alpha of 128 out of 255 is about half opacity.
            shape.setAlpha(128);
        }
        // Every badge gets a white 2 dp outline, whatever its fill.
        shape.setStroke(dp(2), ContextCompat.getColor(context, R.color.white));
        int size = dp(sizeOf(type));
        // Sets the drawable's intrinsic width and height. For example, a DOUBLE_POINT at density 3
        // is 32 × 3 = 96 px square.
        shape.setSize(size, size);
        binding.ivMarker.setImageDrawable(shape);
        // The label stays hidden until setText gets a non-empty string.
        binding.tvMarker.setVisibility(View.GONE);
    }

    /** Shows the label in the middle of the badge; null or empty hides it. */
    public void setText(String text) {
        binding.tvMarker.setText(text);
        binding.tvMarker.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, so 28 dp at density 1.5 gives 42 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static boolean isSquare(MarkerType type) {
        switch (type) {
            case OFFICE_MORNING:
            case OFFICE_EVENING:
            case DROP_OFF_HUB:
            case DROP_OFF_HUB_ZOOM_OUT:
            case PICK_UP_HUB:
            case PICK_UP_HUB_ZOOM_OUT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Side length in dp, before conversion. Types not listed, such as SINGLE_POINT or
     * DRIVER_ARROW, get 28.
     */
    private static int sizeOf(MarkerType type) {
        switch (type) {
            case DOUBLE_POINT:
            case MORNING_DOUBLE:
            case DROP_OFF_DOUBLE:
                return 32;
            case TRIPLE_POINT:
            case MORNING_TRIPLE:
            case DROP_OFF_TRIPLE:
            case OFFICE_MORNING:
            case OFFICE_EVENING:
                return 36;
            case SINGLE_POINT_SHADOW:
            case DROP_OFF_CLUSTERED_ZOOM_OUT:
            case DROP_OFF_CLUSTERED_ZOOM_OUT_SHADOW:
            case DROP_OFF_HUB_ZOOM_OUT:
            case PICK_UP_HUB_ZOOM_OUT:
            case INACTIVE_PICKUP:
                return 20;
            default:
                return 28;
        }
    }

    @ColorRes
    private static int colorOf(MarkerType type) {
        // Any type not listed, including SINGLE_POINT, PICK_UP_CLUSTERED and the MORNING variants,
        // takes the pick-up colour.
        switch (type) {
            case OFFICE_MORNING:
                return R.color.marker_office_morning;
            case OFFICE_EVENING:
                return R.color.marker_office_evening;
            case DRIVER_ARROW:
                return R.color.marker_driver;
            case INACTIVE_PICKUP:
                return R.color.marker_inactive;
            case CANCELLED_BY_DRIVER:
                return R.color.marker_cancelled;
            case DROP_OFF_CLUSTERED:
            case DROP_OFF_CLUSTERED_ZOOM_OUT:
            case DROP_OFF_CLUSTERED_ZOOM_OUT_SHADOW:
            case DROP_OFF_SINGLE:
            case DROP_OFF_DOUBLE:
            case DROP_OFF_TRIPLE:
                return R.color.marker_drop_off;
            case DROP_OFF_HUB:
            case DROP_OFF_HUB_ZOOM_OUT:
            case PICK_UP_HUB:
            case PICK_UP_HUB_ZOOM_OUT:
                return R.color.marker_hub;
            case DETAIL_ORIGIN_1:
            case DETAIL_ORIGIN_2:
                return R.color.marker_origin;
            default:
                return R.color.marker_pick_up;
        }
    }
}
