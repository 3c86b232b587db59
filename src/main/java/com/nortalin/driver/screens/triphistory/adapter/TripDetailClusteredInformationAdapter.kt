/*
 * Binds the points of one trip-history cluster to cards in a RecyclerView, one card per entry in
 * the cluster's item list. The adapter holds the cluster it is built with, and every bind reads
 * from that same object. The holder caches the card's name, point badge and type label, plus three
 * label/value rows. onBindViewHolder picks a layout by the item's subType: it chooses which rows
 * show, their titles, the badge icon and which timestamps fill them. Tapping any card hands the
 * cluster's map bounds to the listener.
 */
package com.nortalin.driver.screens.triphistory.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLngBounds
import com.nortalin.driver.R
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.Cluster
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.SubType

/**
 * Does not copy the cluster, so changes to its item list show only after the caller notifies the
 * adapter.
 */
class TripDetailClusteredInformationAdapter(
    private val cluster: Cluster,
    private val listener: TripDetailClusteredInformationListener
) :
    RecyclerView.Adapter<TripDetailClusteredInformationAdapter.TripDetailInformationViewHolder>() {

    /**
     * Callback for card taps, supplied by the owner of the list.
     */
    interface TripDetailClusteredInformationListener {
        /**
         * Receives the cluster-wide bounds builder, not one built for the tapped item, so every
         * card in a cluster reports the same area.
         */
        fun click(bounds: LatLngBounds.Builder)
    }

    /**
     * Looks up every child view once when the card is created, so binds reuse the references.
     */
    class TripDetailInformationViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.tv_trip_detail_passenger_name)
        /**
         * A TextView used as a badge: binds swap its background drawable and put a stop number or
         * an empty string in its text.
         */
        val point = view.findViewById<TextView>(R.id.iv_trip_detail_point)
        val typeInfo = view.findViewById<TextView>(R.id.tv_trip_detail_type_info)

        /**
         * Each numbered holder is a label/value row; binds show or hide whole rows with VISIBLE or
         * GONE.
         */
        val llHolder1 = view.findViewById<LinearLayout>(R.id.ll_trip_detail_holder)
        val title1 = view.findViewById<TextView>(R.id.tv_trip_detail_title_1)
        val output1 = view.findViewById<TextView>(R.id.tv_estimated_time_item1)

        val llHolder2 = view.findViewById<LinearLayout>(R.id.ll_trip_detail_holder_2)
        val title2 = view.findViewById<TextView>(R.id.tv_trip_detail_title_2)
        val output2 = view.findViewById<TextView>(R.id.tv_estimated_time_item2)

        val llHolder3 = view.findViewById<LinearLayout>(R.id.ll_trip_detail_holder_3)
        val title3 = view.findViewById<TextView>(R.id.tv_trip_detail_title_3)
        val output3 = view.findViewById<TextView>(R.id.tv_estimated_time_3)
    }

    /**
     * A null item list counts as empty, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return cluster.clusterItemList?.size ?: 0
    }

    /**
     * Every branch sets the visibility of all three rows, so a recycled card does not keep the
     * layout of its previous subtype.
     */
    override fun onBindViewHolder(
        holder: TripDetailInformationViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context
        // Stays in range because getItemCount uses the same list's size. It can be null only if
        // the list holds null entries, and such an entry falls through to the final else branch.
        val clusterItem = cluster.clusterItemList?.get(position)

        // With no bounds, no listener is attached here, and a recycled card keeps any click
        // listener it already had.
        cluster.bounds?.let { bounds ->
            holder.itemView.setOnClickListener {
                listener.click(bounds)
            }
        }

        // Start point: row 1 shows the planned time and row 2 the action time under the beginning
        // title, with the third row hidden. The badge and name are cleared.
        if (clusterItem?.subType == SubType.startPoint) {
            holder.point.background =
                ContextCompat.getDrawable(context, R.drawable.ic_detail_origin_v1)
            holder.point.text = ""
            holder.name.text = ""
            holder.typeInfo.text = context.resources.getString(R.string.planned_stop_trip_detail)
            holder.llHolder3.visibility = View.GONE
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            holder.title2.text = context.resources.getString(R.string.beginning)
            // A null time, or one that does not convert, shows "-" in place of a formatted time;
            // the same fallback repeats for every time field below.
            clusterItem.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }
            clusterItem.actionTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }
        } else if (clusterItem?.subType == SubType.startPointEvening) {
            // Evening start: the badge is hidden rather than removed, so the card keeps the space
            // it takes up. Row 2 is titled started, and the type label is cleared.
            holder.point.visibility = View.INVISIBLE
            holder.point.text = ""
            clusterItem.name?.let {
                holder.name.text = it
            }
            holder.llHolder3.visibility = View.GONE
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            holder.title2.text = context.resources.getString(R.string.started)
            clusterItem.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }
            clusterItem.actionTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }
            holder.typeInfo.text = ""
        } else if (clusterItem?.subType == SubType.passengerPickUp) {
            // Passenger pickup uses all three rows. Row 1 holds the planned time, row 2 holds
            // geldimTime and row 3 holds actionTime. Unlike the other branches, actionTime is in
            // row 3 here, not row 2.
            holder.point.background =
                ContextCompat.getDrawable(context, R.drawable.ic_detail_morning_single_v2)
            // The badge shows the pickup's point number after conversion to Int. If pointNumber is
            // null, the badge text is left as is.
            clusterItem.pointNumber?.toInt()?.let {
                holder.point.text = it.toString()
            }

            holder.llHolder3.visibility = View.VISIBLE
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            clusterItem.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }

            clusterItem.actionTime?.toLong()?.let {
                holder.output3.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output3.text = "-"
            }

            clusterItem.geldimTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }

            holder.title2.text = context.getString(R.string.i_come)
            holder.title3.text = context.getString(R.string.has_come)

            clusterItem.name?.let {
                holder.name.text = it
            }
        } else if (clusterItem?.subType == SubType.hubDropOff) {

            // Hub drop-off: the badge text is cleared and only the hub icon shows. Rows 1 and 2
            // compare the planned time with the action time under the planned and has_gone titles.
            holder.point.text = ""
            holder.point.background =
                ContextCompat.getDrawable(context, R.drawable.ic_hub_drop_of_zoom_in)
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            holder.llHolder3.visibility = View.GONE
            holder.typeInfo.text = context.resources.getString(R.string.planned_dropoff)

            clusterItem.name?.let {
                holder.name.text = it
            }

            holder.title1.text = context.resources.getString(R.string.planned)
            holder.title2.text = context.resources.getString(R.string.has_gone)

            clusterItem.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }

            clusterItem.actionTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }

        } else if (clusterItem?.subType == SubType.passengerDropoff) {
            // Passenger drop-off shows one row, the action time under has_gone, and hides both
            // other rows. No planned time is shown for this subtype.
            holder.point.background =
                ContextCompat.getDrawable(context, R.drawable.ic_detail_drop_off_v2)
            // Writes the whole item to the debug log on every bind of this subtype.
            Log.d("TAG", "onBindViewHolder: checkö number2 clustritem=" + clusterItem)
            clusterItem.pointNumber?.toInt()?.let {
                Log.d("TAG", "onBindViewHolder: checkö number2 n= $it")
                holder.point.text = it.toString()
            }
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.GONE
            holder.llHolder3.visibility = View.GONE
            holder.title1.text = context.getString(R.string.has_gone)
            clusterItem.actionTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }

            clusterItem.name?.let {
                holder.name.text = it
            }

            holder.typeInfo.text = context.getString(R.string.planned_dropoff)
        } else if (clusterItem?.subType == SubType.eveningEndTrip) {
            // Evening trip end: row 1 holds the planned time under estimated and row 2 the action
            // time under ending. The badge is hidden and the type label cleared.
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            holder.llHolder3.visibility = View.GONE
            holder.title1.text = context.getString(R.string.estimated)
            holder.title2.text = context.getString(R.string.ending)
            holder.point.visibility = View.INVISIBLE
            holder.typeInfo.text = ""

            clusterItem.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }

            clusterItem.actionTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }

            // The only branch that writes "-" when the name is null; the other branches leave the
            // previous name in place.
            clusterItem.name?.let {
                holder.name.text = it
            } ?: kotlin.run {
                holder.name.text = "-"
            }

        } else if (clusterItem?.subType == SubType.pickUpCanceledByDriver) {
            // Cancelled pickup uses the same three-row layout, titles and icon as a passenger
            // pickup. The only difference is that row 3 is always "-".
            holder.point.background =
                ContextCompat.getDrawable(context, R.drawable.ic_detail_morning_single_v2)
            clusterItem.pointNumber?.toInt()?.let {
                holder.point.text = it.toString()
            }

            holder.llHolder3.visibility = View.VISIBLE
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            clusterItem.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }

            // A cancelled pickup never shows an action time
            clusterItem.actionTime?.toLong()?.let {
                holder.output3.text = "-"
            } ?: kotlin.run {
                holder.output3.text = "-"
            }

            clusterItem.geldimTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }

            holder.title2.text = context.getString(R.string.i_come)
            holder.title3.text = context.getString(R.string.has_come)

            clusterItem.name?.let {
                holder.name.text = it
            }

        } else {
            // Catches every other subtype and a null item, which is why every read here uses safe
            // calls. The card is shown as a planned pickup with the hub pickup icon, and the
            // planned and action times go in rows 1 and 2 under the planned and shared titles.
            holder.llHolder1.visibility = View.VISIBLE
            holder.llHolder2.visibility = View.VISIBLE
            holder.llHolder3.visibility = View.GONE
            holder.title1.text = context.getString(R.string.planned)
            holder.title2.text = context.getString(R.string.shared)

            clusterItem?.plannedTime?.toLong()?.let {
                holder.output1.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output1.text = "-"
            }

            clusterItem?.actionTime?.toLong()?.let {
                holder.output2.text = it.toLocalTime()
            } ?: kotlin.run {
                holder.output2.text = "-"
            }

            clusterItem?.name?.let {
                holder.name.text = it
            }

            holder.typeInfo.text = context.getString(R.string.planned_pickup)
            holder.point.background =
                ContextCompat.getDrawable(context, R.drawable.ic_hub_pickup_zoom_in_v1)
        }
    }

    /**
     * Only one view type exists, so viewType is ignored. The layout is inflated with attachToRoot
     * false because RecyclerView attaches the card itself, while the parent still supplies its
     * layout params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TripDetailInformationViewHolder =
        TripDetailInformationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_trip_detail_information_card, parent, false)
        )

}
