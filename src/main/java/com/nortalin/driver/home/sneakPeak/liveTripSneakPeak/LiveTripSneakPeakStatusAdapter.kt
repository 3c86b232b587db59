/*
 * Binds each passenger to a row showing a status label, the passenger's name and pickup point
 * number, and forwards revert taps to the listener. Only the OnTheBus and CancelledByDriver states
 * fill the row; each sends its revert button to the listener method for that state, and other
 * states leave the row untouched.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.newer.common.States

/**
 * Rows follow the list's order by position, and every row shares the one listener.
 */
class LiveTripSneakPeakStatusAdapter(
    private val passengers: List<Passenger>,
    private val listener: LiveTripSneakPeakStatusListener
) :
    RecyclerView.Adapter<LiveTripSneakPeakStatusAdapter.SneakPeakStatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SneakPeakStatusViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_trip_sneak_peak_status, parent, false)
        return SneakPeakStatusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    override fun onBindViewHolder(holder: SneakPeakStatusViewHolder, position: Int) {
        val context = holder.itemView.context
        val passenger = passengers[position]

        // Configure the row according to the passenger's state.
        when (passenger.state) {
            States.OnTheBus -> {
                holder.tv_result.text = context.resources.getString(R.string.has_come)
                holder.tv_name.text = passenger.fullName.toString()
                holder.tv_point.text = passenger.passengerSinglePickUpPointListNumber.toString()

                // Set anew on every bind, so a recycled row reverts the passenger it now shows
                // rather than an earlier one.
                holder.tv_revert.setOnClickListener {
                    listener.revertOnTheBus(passenger)
                }
            }
            States.CancelledByDriver -> {
                holder.tv_result.text = context.resources.getString(R.string.did_not_come)
                holder.tv_name.text = passenger.fullName
                holder.tv_point.text = passenger.passengerSinglePickUpPointListNumber.toString()

                holder.tv_revert.setOnClickListener {
                    listener.revertCanceledByDriver(passenger)
                }
            }
            else -> {}
        }
    }

    class SneakPeakStatusViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused each time the row is rebound.
         */
        val tv_name: TextView = view.findViewById(R.id.tv_passenger_status_name)
        val tv_result: TextView = view.findViewById(R.id.tv_passenger_status_result)
        val tv_revert: TextView = view.findViewById(R.id.bt_status_revert)
        val tv_point: TextView = view.findViewById(R.id.iv_status_passenger_number)
    }

    /**
     * Receives the passenger whose revert button was tapped, with one method for each state that
     * can be reverted.
     */
    interface LiveTripSneakPeakStatusListener {
        fun revertOnTheBus(passenger: Passenger)
        fun revertCanceledByDriver(passenger: Passenger)
    }
}
