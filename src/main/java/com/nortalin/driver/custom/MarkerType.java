package com.nortalin.driver.custom;

/**
 * Kinds of map marker a MapMarker can draw: office (company) points, the driver arrow, pick-up
 * points by passenger count, drop-off points, clusters, hubs and trip-detail origins.
 */
public enum MarkerType {
    /**
     * A value left out of MapMarker's switches is drawn as a 28dp round marker in the pick-up
     * colour.
     */
    OFFICE_MORNING,
    OFFICE_EVENING,
    DRIVER_ARROW,
    SINGLE_POINT,
    SINGLE_POINT_SHADOW,
    DOUBLE_POINT,
    TRIPLE_POINT,
    INACTIVE_PICKUP,
    CANCELLED_BY_DRIVER,
    PICK_UP_CLUSTERED,
    DROP_OFF_CLUSTERED,
    DROP_OFF_CLUSTERED_ZOOM_OUT,
    DROP_OFF_CLUSTERED_ZOOM_OUT_SHADOW,
    MORNING_SINGLE,
    MORNING_DOUBLE,
    MORNING_TRIPLE,
    DROP_OFF_SINGLE,
    DROP_OFF_DOUBLE,
    DROP_OFF_TRIPLE,
    DROP_OFF_HUB,
    DROP_OFF_HUB_ZOOM_OUT,
    PICK_UP_HUB,
    PICK_UP_HUB_ZOOM_OUT,
    DETAIL_ORIGIN_1,
    DETAIL_ORIGIN_2
}
