/*
 * Binds passengers to rows of the normal hub list, showing name, tag, guest styling, pick-up point
 * number and either a state-dependent status or a call icon. NotComing rows swap the point badge
 * for an inactive drawable, while other states restore the drawable cached in the holder. After
 * the state branch, the current trip in StateManager is checked last, so a Scheduled trip hides
 * the call icon on every row. The only click wired up is the call icon in the default branch,
 * reported through the listener.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TripState

import java.util.ArrayList

/**
 * passengers is read by position and its size is the item count; the adapter itself never modifies
 * it.
 */
class LiveTripSneakPeakNormalListHubAdapter(private val passengers: ArrayList<Passenger>,
                                            private val listener: LiveTripSneakPeakNormalListHubListener) :
        RecyclerView.Adapter<LiveTripSneakPeakNormalListHubAdapter.ViewHolderAdapter>() {

    /**
     * Caches the row's views once per inflated item so binding only sets values.
     */
    class ViewHolderAdapter(private val view: View) : RecyclerView.ViewHolder(view) {
        val status = view.findViewById<TextView>(R.id.tv_list_normal_hub_passenger_status)
        val name = view.findViewById<TextView>(R.id.tv_list_normal_hub_passenger_name)
        val call = view.findViewById<ImageView>(R.id.iv_list_normal_hub_passenger_call)
        val point = view.findViewById<TextView>(R.id.tv_list_normal_hub_passenger_point)
        val tag = view.findViewById<TextView>(R.id.evening_scheduled_trip_tag)
        val guestPassengerTag = view.findViewById<TextView>(R.id.evening_scheduled__trip_guest_passenger_tag)
        val llCard = view.findViewById<LinearLayout>(R.id.ll_card)
        /**
         * Keeps the point view's background as inflated, so a row recycled from a NotComing
         * passenger can get its original badge back.
         */
        val pointBackground = point.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        return ViewHolderAdapter(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_live_trip_sneak_peak_normal_hub, parent, false))
    }

    override fun getItemCount(): Int = passengers.size

    /**
     * Recycled rows are fully reset only where a branch sets a view; status and point background
     * are also reset for the default state.
     */
    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        val passenger = passengers[position]

        val context = holder.itemView.context

        holder.name.text = passenger.visibleName

        val tagText = passenger.tagNameFromPickUpPoint

        holder.tag.visibility = View.VISIBLE
        holder.tag.text = tagText

        if (passenger.isTemporary) {
            holder.guestPassengerTag.text = context.getString(R.string.guest_passenger_tag)
            holder.guestPassengerTag.visibility = View.VISIBLE
            holder.llCard.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_guest_passenger_tag_background))
        } else {
            holder.guestPassengerTag.visibility = View.GONE
            holder.llCard.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // NotComing rows skip both the number and the original background here; the branch below
        // gives them the inactive indicator instead.
        if (States.NotComing != passenger.state) {
            holder.point.text = passenger.passengerSinglePickUpPointListNumber.toString()
            holder.point.background = holder.pointBackground
        }

        // Only the default branch shows the call icon and attaches its click, while the three
        // status states hide it and show a status text.
        when (passenger.state) {
            States.OnTheBus -> {
                holder.status.visibility = View.VISIBLE
                holder.status.text = context.resources.getString(R.string.has_come)
                holder.call.visibility = View.GONE
            }

            States.CancelledByDriver -> {
                holder.status.visibility = View.VISIBLE
                holder.status.text = context.resources.getString(R.string.did_not_come)
                holder.call.visibility = View.GONE
            }

            States.NotComing -> {
                holder.status.visibility = View.VISIBLE
                holder.status.text = context.resources.getString(R.string.cancelled)
                // Only this branch sets the inactive indicator; other states restore the row's
                // original point background.
                holder.point.background = ContextCompat.getDrawable(context, R.drawable.inactive_pickup_indicator)
                holder.call.visibility = View.GONE
            }

            else -> {
                holder.status.visibility = View.GONE
                holder.call.visibility = View.VISIBLE
                // The lambda captures this bind's passenger, so a recycled row reports the
                // passenger it now shows.
                holder.call.setOnClickListener { listener.call(passenger) }
            }
        }

        // When the trip is scheduled, the 'Call' button is hidden.
        StateManager.instance.currentTrip?.let {
            // This runs after the when, so it overrides the default branch's visible call icon;
            // with no current trip, the branch's choice stands. The click listener stays attached,
            // but the icon is gone.
            if (it.state == TripState.Scheduled)
                holder.call.visibility = View.GONE
        }

    }

    /**
     * Implemented by the hosting screen; it receives the passenger whose call icon was tapped.
     */
    interface LiveTripSneakPeakNormalListHubListener {
        fun call(passenger: Passenger)
    }
}
