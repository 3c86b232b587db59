/*
 * Shows one row per passenger of a live trip in a RecyclerView, with the passenger's name, the
 * pickup point's times and buttons that report coming, not coming or a call request to a listener.
 * onCreateViewHolder inflates a row, and its holder looks up the child views once.
 * onBindViewHolder then fills those views for a position. The list and the single pickup point are
 * fixed at construction, so every row shows the same two times, and temporary passengers get a
 * guest tag on a yellow card.
 */
package com.nortalin.driver.screens.livetrip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.newer.common.extensions.toLocalTime

class LiveTripPassengersAdapter(
    private val mPassengers: List<Passenger>,
    private val mPickUpPoint: StationPoint,
    private val mListener: LiveTripPassengerListListener
) : RecyclerView.Adapter<LiveTripPassengersAdapter.LiveTripPassengerViewHolder>() {
    /**
     * Holders are reused between positions, so each branch below sets both the visible and the
     * hidden state of the tag and background.
     */
    override fun onBindViewHolder(viewHolder: LiveTripPassengerViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        val passenger = mPassengers[position]

        viewHolder.tvName.text = passenger.visibleName
        viewHolder.tvComing.setOnClickListener { mListener.coming(passenger) }
        viewHolder.tvNotComing.setOnClickListener {
            mListener.notComing(
                passenger
            )
        }
        // Reports the adapter position captured at bind time, not the passenger object as the two
        // buttons above do.
        viewHolder.ivCall.setOnClickListener { mListener.call(position) }

        // Both times are converted from the pickup point's numeric values; when one is null its
        // text view is left as it was.
        mPickUpPoint.eta?.let { viewHolder.eta.text = it.toLong().toLocalTime() }
        mPickUpPoint.pta?.let { viewHolder.pta.text = it.toLong().toLocalTime() }

        // A null isTemporary counts as not temporary and falls into the else branch.
        if (passenger.isTemporary == true) {
            viewHolder.guestPassengerTag.text = context.getString(R.string.guest_passenger_tag)
            viewHolder.guestPassengerTag.visibility = View.VISIBLE
            viewHolder.clCardBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_guest_passenger_tag_background
                )
            )
        } else {
            viewHolder.guestPassengerTag.visibility = View.GONE
            viewHolder.clCardBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }

    /**
     * attachToRoot is false so the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTripPassengerViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val contactView = inflater.inflate(R.layout.item_live_trip_passenger, parent, false)
        return LiveTripPassengerViewHolder(contactView)
    }

    override fun getItemCount(): Int {
        return mPassengers.size
    }

    interface LiveTripPassengerListListener {
        fun coming(passenger: Passenger)
        fun notComing(passenger: Passenger)
        fun call(position: Int)
    }

    class LiveTripPassengerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val pta: TextView = view.findViewById(R.id.tv_pickup_time_item)
        val eta: TextView = view.findViewById(R.id.tv_estimated_time_item)
        val tvName: TextView = view.findViewById(R.id.tv_name_item_live_trip_passenger)
        val tvComing: TextView = view.findViewById(R.id.tv_coming_item_live_trip_passenger)
        val tvNotComing: TextView = view.findViewById(R.id.tv_not_coming_item_live_trip_passenger)
        val ivCall: ImageView = view.findViewById(R.id.iv_call_item_live_trip_passenger)
        val guestPassengerTag: TextView = view.findViewById(R.id.tv_scheduled_guest_passenger_tag)
        val clCardBackground: ConstraintLayout = view.findViewById(R.id.cl_item_live_trip_passenger)
    }

}
