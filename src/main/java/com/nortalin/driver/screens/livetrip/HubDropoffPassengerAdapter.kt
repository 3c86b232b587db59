/*
 * Lists hub stops as RecyclerView rows, each showing the stop name and, when present, its
 * formatted ETA and PTA times. Tapping a row's drop-off text calls the callback set by
 * setEventListener with that stop. Each bind also builds a drop-off listener for the row and
 * registers it with SeriousGeofence, and that listener controls the visibility of the row's
 * button, times and headers.
 */
package com.nortalin.driver.screens.livetrip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.newer.common.DropOffStatus
import com.nortalin.driver.newer.common.extensions.inflate
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.seriousGeofence.SeriousGeofence

class HubDropoffPassengerAdapter(private var list: List<StationPoint?>) :
    RecyclerView.Adapter<HubDropoffPassengerAdapter.HubDropoffPassengerViewHolder>() {
    /**
     * Stays null until setEventListener is called; taps before that do nothing.
     */
    private var listener: ((StationPoint) -> Unit)? = null
    override fun onBindViewHolder(viewHolder: HubDropoffPassengerViewHolder, position: Int) {
        // Null entries are skipped, so a recycled holder keeps whatever it showed for its previous
        // item.
        list[position]?.let { point ->
            viewHolder.apply {
                // Times are converted to Long and formatted with toLocalTime; a null time leaves
                // the old text in place.
                point.eta?.let {
                    eta.text =
                        it.toLong().toLocalTime()
                }
                point.pta?.let {
                    pta.text =
                        it.toLong().toLocalTime()
                }
                tvStopName.text = point.getname()
                tvDropoffPassengers.setOnClickListener {
                    listener?.invoke(point)
                }
                // Whatever status the listener receives, it makes the drop-off button, both times
                // and their headers visible.
                iDropOffListener = SeriousGeofence.IDropOffListener {
                    if (it == DropOffStatus.dropOff.value) {
                        tvDropoffPassengers.visibility = View.VISIBLE
                        pta.visibility = View.VISIBLE
                        eta.visibility = View.VISIBLE
                        ptaHead.visibility = View.VISIBLE
                        etaHead.visibility = View.VISIBLE
                    } else {
                        tvDropoffPassengers.visibility = View.VISIBLE
                        pta.visibility = View.VISIBLE
                        eta.visibility = View.VISIBLE
                        ptaHead.visibility = View.VISIBLE
                        etaHead.visibility = View.VISIBLE
                    }
                }
                // Runs on every bind, so scrolling registers a fresh listener each time a row is
                // bound.
                SeriousGeofence.with().setListener(iDropOffListener)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HubDropoffPassengerViewHolder {
        return HubDropoffPassengerViewHolder(
            parent.inflate(R.layout.item_hub_dropoff_passenger)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setEventListener(listener: (StationPoint) -> Unit) {
        this.listener = listener
    }

    class HubDropoffPassengerViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Holds the last listener created for this holder in onBindViewHolder.
         */
        var iDropOffListener: SeriousGeofence.IDropOffListener? = null
        val tvStopName: TextView = view.findViewById(R.id.tv_stop_name_item_hub_dropoff)
        val pta: TextView = view.findViewById(R.id.tv_pickup_time_item_hub_dropoff_passenger)
        val eta: TextView =
            view.findViewById(R.id.tv_estimated_time_item_hub_dropoff_passenger)
        val ptaHead: TextView =
            view.findViewById(R.id.tv_pickup_time_item_hub_dropoff_passenger_head)
        val etaHead: TextView =
            view.findViewById(R.id.tv_estimated_time_item_hub_dropoff_passenger_head)
        val tvDropoffPassengers: TextView =
            view.findViewById(R.id.tv_dropoff_passengers_item_hub_dropoff)

    }
}
