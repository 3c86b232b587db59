/*
 * Turns trip, station and cluster data into Google Maps MarkerOptions and into lists of LatLng
 * points. Each marker icon is made by building a MapMarker view for a MarkerType, rendering it to
 * a bitmap with ImageUtils and wrapping that in a BitmapDescriptor. The MapObjectType enum chooses
 * the MarkerType and whether a text label is shown. Coordinate strings in "latitude,longitude"
 * form are parsed by generateRouteFromCoordinate, which the passenger and cluster builders reuse.
 * The list builders filter and classify their input, then send every marker through
 * generateMarker, so icon choices live in its switch. The class keeps no state between calls.
 */
package com.nortalin.driver.screens.map;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.custom.MapMarker;
import com.nortalin.driver.custom.MarkerType;
import com.nortalin.driver.model.PassengerPoint;
import com.nortalin.driver.model.PickUpPoint;
import com.nortalin.driver.model.StationPoint;
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.Cluster;
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.ClusterItem;
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.ClusteredType;
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.MultiSubType;
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.SubType;
import com.nortalin.driver.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public final class VLMapUtils {

    /**
     * Marker kinds that generateMarker understands, and every constant has its own case there.
     * Several constants share a MarkerType: PICKUP and CLUSTER_MORNING_ZOOM_OUT both draw
     * SINGLE_POINT, and the second one draws it without a label.
     */
    public enum MapObjectType {

        WORK_MORNING,
        WORK_EVENING,
        PICKUP,
        PICKUP_SHADOW,
        LOCATION,
        INACTIVE_PICKUP,
        DOUBLE_PICKUP,
        TRIPLE_PICKUP,
        CLUSTER_MORNING_ZOOM_OUT,
        CLUSTER_EVENING_ZOOM_OUT,
        CLUSTER_MORNING_ZOOM_IN,
        CLUSTER_EVENING_ZOOM_IN,
        CLUSTER_CANCELED,

        TRIP_DETAIL_PICKUP,
        TRIP_DETAIL_DROP_OFF,
        DOUBLE_TRIP_DETAIL_PICKUP,
        DOUBLE_TRIP_DETAIL_DROP_OFF,
        TRIPLE_TRIP_DETAIL_PICKUP,
        TRIPLE_TRIP_DETAIL_DROP_OFF,

        HUB_DROP_OFF_ZOOM_OUT,
        HUB_DROP_OF_PLANNED,
        HUB_PICKUP_ZOOM_OUT,
        HUB_PICKUP_PLANNED,

        ORIGIN_POINT_V1,
        ORIGIN_POINT_V2,

        CLUSTER_EVENING_ZOOM_OUT_SHADOW
    }

    /**
     * Builds a MarkerOptions at location whose icon is a newly built and rendered MapMarker view
     * chosen by type. Only the numbered kinds pass text to setText: PICKUP, DOUBLE_PICKUP,
     * TRIPLE_PICKUP, PICKUP_SHADOW and the six TRIP_DETAIL kinds. Every other kind ignores text.
     * Each call builds a new view from VLApplication.getInstance() and renders one bitmap, so the
     * cost grows with the number of markers.
     */
    public static MarkerOptions generateMarker(
            @NonNull final LatLng location, @NonNull final MapObjectType type,
            @Nullable final String text){

        // A RuntimeException while building or rendering the view is caught below and still yields
        // a MarkerOptions, with a null icon. Arguments are evaluated before this method runs, so a
        // parse error in a caller's coordinate string is not caught here.
        try {
            BitmapDescriptor mapIcon;

            switch (type) {

                case WORK_EVENING:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.OFFICE_EVENING)));
                    break;

                case WORK_MORNING:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.OFFICE_MORNING)));
                    break;

                case LOCATION:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DRIVER_ARROW)));
                    break;

                // PICKUP renders SINGLE_POINT with the caller's label, for example "3" for the
                // third stop.
                case PICKUP:

                    MapMarker pickUpMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.SINGLE_POINT);
                    pickUpMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(pickUpMarker));
                    break;

                case DOUBLE_PICKUP:
                    MapMarker doublePickUpMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.DOUBLE_POINT);
                    doublePickUpMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(doublePickUpMarker));
                    break;

                case TRIPLE_PICKUP:
                    MapMarker triplePickUpMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.TRIPLE_POINT);
                    triplePickUpMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(triplePickUpMarker));
                    break;

                case CLUSTER_EVENING_ZOOM_OUT:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DROP_OFF_CLUSTERED_ZOOM_OUT)));
                    break;

                case CLUSTER_EVENING_ZOOM_IN:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DROP_OFF_CLUSTERED)));
                    break;

                case CLUSTER_MORNING_ZOOM_IN:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.PICK_UP_CLUSTERED)));
                    break;

                // This draws the same SINGLE_POINT view as PICKUP but never sets text, so any
                // label passed in is dropped.
                case CLUSTER_MORNING_ZOOM_OUT:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.SINGLE_POINT)));
                    break;

                case INACTIVE_PICKUP:

                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.INACTIVE_PICKUP)));
                    break;

                case CLUSTER_CANCELED:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.CANCELLED_BY_DRIVER)));
                    break;

                case TRIP_DETAIL_PICKUP:
                    MapMarker tripDetailPickUpMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.MORNING_SINGLE);
                    tripDetailPickUpMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(tripDetailPickUpMarker));
                    break;

                case TRIP_DETAIL_DROP_OFF:
                    MapMarker tripDetailDropOffMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.DROP_OFF_SINGLE);
                    tripDetailDropOffMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(tripDetailDropOffMarker));
                    break;

                // generateClusteredPoints2 passes an empty label here, so the shadow pickup marker
                // for a zoomed-out cluster shows no number.
                case PICKUP_SHADOW:
                    MapMarker pickUpShadowPointMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.SINGLE_POINT_SHADOW);
                    pickUpShadowPointMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(pickUpShadowPointMarker));

                    break;

                case DOUBLE_TRIP_DETAIL_PICKUP:
                    MapMarker tripDetailDoublePickUpMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.MORNING_DOUBLE);
                    tripDetailDoublePickUpMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(tripDetailDoublePickUpMarker));
                    break;

                case TRIPLE_TRIP_DETAIL_PICKUP:
                    MapMarker tripDetailTriplePickUpMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.MORNING_TRIPLE);
                    tripDetailTriplePickUpMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(tripDetailTriplePickUpMarker));
                    break;

                case DOUBLE_TRIP_DETAIL_DROP_OFF:
                    MapMarker tripDetailDoubleDropOffMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.DROP_OFF_DOUBLE);
                    tripDetailDoubleDropOffMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(tripDetailDoubleDropOffMarker));
                    break;

                case TRIPLE_TRIP_DETAIL_DROP_OFF:
                    MapMarker tripDetailTripleDropOffMarker = new MapMarker(VLApplication.getInstance(),
                            MarkerType.DROP_OFF_TRIPLE);
                    tripDetailTripleDropOffMarker.setText(text);
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(tripDetailTripleDropOffMarker));
                    break;

                case HUB_DROP_OFF_ZOOM_OUT:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DROP_OFF_HUB_ZOOM_OUT)));
                    break;

                case HUB_DROP_OF_PLANNED:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DROP_OFF_HUB)));
                    break;

                case HUB_PICKUP_ZOOM_OUT:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.PICK_UP_HUB_ZOOM_OUT)));
                    break;

                case HUB_PICKUP_PLANNED:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.PICK_UP_HUB)));
                    break;

                case ORIGIN_POINT_V1:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DETAIL_ORIGIN_1)));
                    break;

                case ORIGIN_POINT_V2:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DETAIL_ORIGIN_2)));
                    break;

                case CLUSTER_EVENING_ZOOM_OUT_SHADOW:
                    mapIcon = BitmapDescriptorFactory.fromBitmap(
                            ImageUtils.getBitmapFromView(
                                    new MapMarker(VLApplication.getInstance(), MarkerType.DROP_OFF_CLUSTERED_ZOOM_OUT_SHADOW)));
                    break;

                // Every MapObjectType constant has a case above, so only a constant added without
                // its own case lands here. The marker then carries a null icon.
                default:
                    mapIcon = null;
            }
            return  generateMarker(location,mapIcon);
        } catch (RuntimeException e) {
            // Fall back to a marker without a custom icon if rendering fails
            return generateMarker(location, null);
        }
    }

    /**
     * Wraps position and icon into new MarkerOptions, passing a null icon straight to
     * MarkerOptions.icon, which the fallback above relies on. flat(false) keeps the marker as a
     * billboard facing the camera rather than lying on the map surface.
     */
    public static MarkerOptions generateMarker(@NonNull final LatLng location,
                                               @Nullable final BitmapDescriptor icon) {
            return new MarkerOptions()
                    .position(location)
                    .icon(icon)
                    .flat(false);
    }

    /**
     * Text before the first comma becomes latitude and text after it longitude; anything after a
     * second comma is ignored. For "41.01,28.97" this gives LatLng(41.01, 28.97). A string with no
     * comma throws ArrayIndexOutOfBoundsException, a non-numeric part throws
     * NumberFormatException, and neither is caught here.
     */
    public static LatLng generateRouteFromCoordinate(@NonNull final String coordinate) {

        final String[] parts = coordinate.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    /**
     * Applies the same parsing as generateRouteFromCoordinate to each string in turn, so the route
     * keeps the input's order and length. One malformed entry throws, and no partial list is
     * returned. An empty input gives an empty list.
     */
    public static ArrayList<LatLng> generateRouteFromCoordinates(
            @NonNull final ArrayList<String> coordinates) {

        final ArrayList<LatLng> routeArray = new ArrayList<>();
        for (final String coordinate : coordinates) {
            final String[] parts = coordinate.split(",");
            final LatLng latLong = new LatLng(Double.parseDouble(parts[0]),
                    Double.parseDouble(parts[1]));
            routeArray.add(latLong);
        }
        return routeArray;
    }

    /**
     * Makes one numbered PICKUP marker per passenger point, in input order. The label is order
     * plus one, so a point with order 0 shows "1". An empty list gives an empty result, and a
     * malformed location string throws from generateRouteFromCoordinate.
     */
    public static ArrayList<MarkerOptions> generatePassengerPickUpPoints(
            @NonNull final ArrayList<PassengerPoint> passengerPoints) {

        final ArrayList<MarkerOptions> markerOptionsArray = new ArrayList<>();

        for (final PassengerPoint point : passengerPoints) {

            final MapObjectType pointType = (MapObjectType.PICKUP);
            final LatLng latLng = generateRouteFromCoordinate(point.location);
            final MarkerOptions pickUpPoint =
                    generateMarker(new LatLng(latLng.latitude, latLng.longitude),
                            pointType, String.valueOf(point.order + 1));
            pickUpPoint.position(new LatLng(latLng.latitude, latLng.longitude));
            markerOptionsArray.add(pickUpPoint);
        }
        return markerOptionsArray;
    }

    /**
     * Builds markers for pending station stops. A null or empty list returns null rather than an
     * empty list, so callers must check for null. A non-empty list whose points are all filtered
     * out returns an empty list.
     */
    public static ArrayList<MarkerOptions> generatePickUpPoints(
            @Nullable final List<StationPoint> stationPoints) {

        final ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

        if (stationPoints != null && !stationPoints.isEmpty()) {

            for (final StationPoint point : stationPoints) {

                // Skips stops that need no pending-pickup marker. These are hub stops; pickup
                // stops where someone is on the bus or where isAnyoneBindiAndBinmedi holds; and
                // any stop with a completed or driver-canceled passenger. Because of the two type
                // checks, those two passenger states skip only pickup stops, and other stop types
                // still get a marker.
                if (PickUpPoint.Kind.hub.equals(point.getKind()) ||
                                (point.isAnyoneOnTheBus() && PickUpPoint.Type.pickup.equals(point.getType())) ||

                                point.isAnyoneCompleted() ||
                                (point.isAnyoneBindiAndBinmedi() && PickUpPoint.Type.pickup.equals(point.getType())) ||

                                point.isAnyoneCanceledByDriver()
                                ) {
                    continue;
                }
                MarkerOptions marker;
                // Stops where someone is coming get a numbered active marker. All remaining stops
                // get an unnumbered INACTIVE_PICKUP marker.
                if (point.isAnyoneComing()
                        && !point.isAnyoneCanceledByDriver()) {

                    // The icon follows the passenger count: exactly 2 gives DOUBLE_PICKUP, 3 or
                    // more gives TRIPLE_PICKUP, and 0 or 1 falls to PICKUP. The label is the
                    // stop's order number as given, with no plus one, unlike
                    // generatePassengerPickUpPoints.
                    if (point.getPassengers().size() == 2) {
                        marker = generateMarker(
                                new LatLng(point.getCoordinates().getLatitude(),
                                        point.getCoordinates().getLongitude()),
                                MapObjectType.DOUBLE_PICKUP, String.valueOf(point.getPickupPointOrderNumber()));
                    } else if (point.getPassengers().size() > 2) {
                        marker = generateMarker(
                                new LatLng(point.getCoordinates().getLatitude(),
                                        point.getCoordinates().getLongitude()),
                                MapObjectType.TRIPLE_PICKUP, String.valueOf(point.getPickupPointOrderNumber() ));
                    } else {
                        marker = generateMarker(
                                new LatLng(point.getCoordinates().getLatitude(),
                                        point.getCoordinates().getLongitude()),
                                MapObjectType.PICKUP, String.valueOf(point.getPickupPointOrderNumber()));
                    }
                    marker.position(new LatLng(point.getCoordinates().getLatitude(),
                            point.getCoordinates().getLongitude()));
                    markerOptions.add(marker);

                } else {
                    // Null text is accepted here because the INACTIVE_PICKUP case never sets a
                    // label.
                    marker = generateMarker(
                            new LatLng(point.getCoordinates().getLatitude(),
                                    point.getCoordinates().getLongitude()),
                            MapObjectType.INACTIVE_PICKUP, null);
                    marker.position(new LatLng(point.getCoordinates().getLatitude(),
                            point.getCoordinates().getLongitude()));
                    markerOptions.add(marker);
                }
            }
            return markerOptions;
        }
        return null;
    }

    /**
     * Picks the one marker that stands for a whole cluster. It returns null unless the cluster,
     * its type and both of its locations are non-null, even though each branch reads only one
     * location. Zoomed in, the marker sits at the cluster's point of action; zoomed out, it sits
     * at the position from getFirsItemLatLng.
     */
    public static MarkerOptions generateClusteredPoints2(@Nullable Cluster cluster, boolean zoomIn) {
        if (cluster != null && cluster.getFirsItemLatLng() != null
                && cluster.getClusterPointOfActionLocations() != null && cluster.getType() != null) {

            if (zoomIn) {
                Log.d("tag","generateClusteredPoints2:incele girdi if");
                MapObjectType type;
                // Origin, passenger pickup and hub pickup clusters share the morning zoom-in icon.
                // An all-canceled pickup cluster gets the canceled icon. Every other type, hub
                // drop-off included, gets the evening zoom-in icon.
                if (cluster.getType() == ClusteredType.origin
                        || cluster.getType() == ClusteredType.passengerPickUp
                        || cluster.getType() == ClusteredType.hubPickUp) {
                    type = MapObjectType.CLUSTER_MORNING_ZOOM_IN;
                } else if (cluster.getType() == ClusteredType.pickUpAllCanceled) {
                    type = MapObjectType.CLUSTER_CANCELED;
                } else {
                    type = MapObjectType.CLUSTER_EVENING_ZOOM_IN;
                }

                // The empty label has no effect, since none of the three zoom-in kinds sets text.
                MarkerOptions clusteredMarker =  generateMarker(cluster.getClusterPointOfActionLocations(),
                        type, "");

                Log.d("TAG", "generateClusteredPoints2: copyList firstitemlatlng zoom in zoomout = " + cluster.getFirsItemLatLng());

                return clusteredMarker;

            } else {

                Log.d("tag","generateClusteredPoints2:incele girdi else");

                MapObjectType type;

               // Zoomed out, origin, passenger pickup and all-canceled clusters all draw
               // PICKUP_SHADOW with an empty label. Hub drop-off and hub pickup get their own
               // zoom-out icons, and any other type falls to the evening shadow icon.
               if (cluster.getType() == ClusteredType.origin
                        || cluster.getType() == ClusteredType.passengerPickUp) {
                    type = MapObjectType.PICKUP_SHADOW;
                } else if (cluster.getType() == ClusteredType.hubDropOff) {
                    type = MapObjectType.HUB_DROP_OFF_ZOOM_OUT;
                } else if (cluster.getType() == ClusteredType.hubPickUp) {
                    type = MapObjectType.HUB_PICKUP_ZOOM_OUT;
                } else if (cluster.getType() == ClusteredType.pickUpAllCanceled) {
                    type = MapObjectType.PICKUP_SHADOW;
                } else {
                    type = MapObjectType.CLUSTER_EVENING_ZOOM_OUT_SHADOW;
                }

                MarkerOptions clusteredMarker = generateMarker(cluster.getFirsItemLatLng(),
                        type, "");

                Log.d("TAG", "generateClusteredPoints2: copyList firstitemlatlng zoom in zoomout = " + cluster.getFirsItemLatLng());

                return clusteredMarker;
            }
        }
        return null;
    }

    /**
     * Expands a cluster into one marker per item, placed at the item's planned location. A null
     * cluster or a null or empty item list returns an empty list, never null. Items that are null,
     * lack a planned location or have a sub type not matched below are skipped, so the result can
     * be shorter than the item list.
     */
    public static ArrayList<MarkerOptions> generatePassengersOfCluster2(Cluster cluster) {

        // Holds each item's label and is assigned just before each use, so nothing carries over
        // between items.
        String point;
        ArrayList<MarkerOptions> clusterPassengers = new ArrayList<>();
        if(cluster == null || cluster.getClusterItemList() == null || cluster.getClusterItemList().isEmpty()){
            return  clusterPassengers;
        }
        for (ClusterItem item: cluster.getClusterItemList()) {
            if(item != null && item.getPlannedLocation() != null){
                if(item.getSubType() == SubType.hubDropOff){
                    // The planned location string is parsed separately for latitude and for
                    // longitude. A malformed string throws out of this method, because the parsing
                    // happens before generateMarker's own catch.
                    MarkerOptions clusteredMarker =
                            generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                            generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                    MapObjectType.HUB_DROP_OF_PLANNED, "");
                    clusterPassengers.add(clusteredMarker);

                }else if(item.getSubType() == SubType.hubPickUp){
                    MarkerOptions clusteredMarker =
                            generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                            generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                    MapObjectType.HUB_PICKUP_PLANNED, "");
                    clusterPassengers.add(clusteredMarker);

                }else if(item.getSubType() == SubType.passengerPickUp || item.getSubType() == SubType.pickUpCanceledByDriver){
                    // A non-null multi sub type takes its label from getMultiPointNumber,
                    // otherwise the label comes from getPointNumber; a missing number becomes an
                    // empty label. For example, multi point number 4 with pickUpDouble gives
                    // DOUBLE_TRIP_DETAIL_PICKUP labeled "4".
                    if(item.getMultiSubType() != null){
                        point = item.getMultiPointNumber() != null ? String.valueOf(item.getMultiPointNumber()) : "";
                        if(item.getMultiSubType() == MultiSubType.pickUpDouble){
                            MarkerOptions clusteredMarker =
                                    generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                                    generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                            MapObjectType.DOUBLE_TRIP_DETAIL_PICKUP, point);
                            clusterPassengers.add(clusteredMarker);

                        }else {
                            MarkerOptions clusteredMarker =
                                    generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                                    generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                            MapObjectType.TRIPLE_TRIP_DETAIL_PICKUP, point);
                            clusterPassengers.add(clusteredMarker);
                        }
                    }else {
                        point = item.getPointNumber() != null ? String.valueOf(item.getPointNumber()) : "";
                        MarkerOptions clusteredMarker =
                                generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                                generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                        MapObjectType.TRIP_DETAIL_PICKUP, point);
                        clusterPassengers.add(clusteredMarker);
                    }
                }else if(item.getSubType() == SubType.passengerDropoff) {
                    // Drop-offs test both multi sub types by name, so a non-null multi sub type
                    // that is neither dropOffDouble nor dropOffTriple adds no marker.
                    if(item.getMultiSubType() != null){
                        point = item.getMultiPointNumber() != null ? String.valueOf(item.getMultiPointNumber()) : "";
                        if(item.getMultiSubType() == MultiSubType.dropOffDouble){
                            MarkerOptions clusteredMarker =
                                    generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                                    generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                            MapObjectType.DOUBLE_TRIP_DETAIL_DROP_OFF, point);
                            clusterPassengers.add(clusteredMarker);
                        }else if(item.getMultiSubType() == MultiSubType.dropOffTriple) {
                            MarkerOptions clusteredMarker =
                                    generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                                    generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                            MapObjectType.TRIPLE_TRIP_DETAIL_DROP_OFF, point);
                            clusterPassengers.add(clusteredMarker);
                        }
                    }else {
                        point = item.getPointNumber() != null ? String.valueOf(item.getPointNumber()) : "";
                        MarkerOptions clusteredMarker =
                                generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                                generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                        MapObjectType.TRIP_DETAIL_DROP_OFF, point);
                        clusterPassengers.add(clusteredMarker);
                    }

                }else if(item.getSubType() == SubType.startPoint || item.getSubType() == SubType.startPointEvening){
                    MarkerOptions clusteredMarker =
                            generateMarker(new LatLng(generateRouteFromCoordinate(item.getPlannedLocation()).latitude,
                                            generateRouteFromCoordinate(item.getPlannedLocation()).longitude),
                                    MapObjectType.ORIGIN_POINT_V2, "");
                    clusterPassengers.add(clusteredMarker);
                }
            }
        }
        return  clusterPassengers;
    }
}
