/*
 * Lists the passengers of one pickup point as RecyclerView rows, each showing the passenger's
 * name, an optional company tag and the point's ETA. Tapping a row's coming button reports that
 * passenger to the LiveTripPassengerListListener given at construction.
 */
package com.nortalin.driver.screens.livetrip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.newer.common.extensions.toLocalTime

class LiveTripEveningPassengersAdapter(
    private val passengers: List<Passenger>,
    private val pickUpPoint: StationPoint,
    private val listener: LiveTripPassengerListListener
) : RecyclerView.Adapter<LiveTripEveningPassengersAdapter.LiveTripPassengerViewHolder>() {
    override fun onBindViewHolder(viewHolder: LiveTripPassengerViewHolder, position: Int) {
        // Entries are non-null, so every row is filled; position comes from RecyclerView and is
        // below getItemCount.
        passengers[position].let { passenger ->
            viewHolder.tvName.text = passenger.visibleName
            val tag = passenger.tagNameFromPickUpPoint
            // The tag view is shown only when a tag exists and is hidden otherwise.
            tag?.let {
                viewHolder.tag.visibility = View.VISIBLE
                viewHolder.tag.text = it
            } ?: run {
                viewHolder.tag.visibility = View.GONE
            }
            // Every row shows the same pickUpPoint ETA, converted to Long and formatted with
            // toLocalTime; a null ETA leaves the previous text of a recycled holder.
            pickUpPoint.eta?.let {
                viewHolder.eta.text = it.toLong().toLocalTime()
            }
            // The click listener is replaced on each bind, so it always reports the passenger now
            // in this row.
            viewHolder.tvComing.setOnClickListener {
                listener.coming(passenger)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveTripPassengerViewHolder {
        return LiveTripPassengerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_evening_trip_multipassenger_dropoff, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    /**
     * Receives the passenger whose coming button was tapped.
     */
    interface LiveTripPassengerListListener {
        fun coming(passenger: Passenger)
    }

    class LiveTripPassengerViewHolder(private val v: View) :
        RecyclerView.ViewHolder(v) {
        val tvName: TextView = v.findViewById(R.id.tv_evening_name_multi_drop)
        val tvComing: TextView = v.findViewById(R.id.tv_indi_button_multi_drop)
        val eta: TextView = v.findViewById(R.id.tv_evening_time_multi_drop)
        val tag: TextView = v.findViewById(R.id.tv_company_tag)
    }

}
