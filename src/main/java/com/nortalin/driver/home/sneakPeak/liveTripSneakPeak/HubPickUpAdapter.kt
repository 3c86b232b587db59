/*
 * Binds each passenger of a fixed list to a live-trip row, showing name, pick-up point number, tag
 * and guest styling, then switching the row's controls by the passenger's state. Pending states
 * expose call, coming and not-coming actions, while OnTheBus, CancelledByDriver and Missed show a
 * status text and a revert button. That revert button is visible only within five minutes of
 * pickupTime. Every click is forwarded to the HubPickUpListener with the bound passenger, and the
 * adapter changes no passenger data itself. States outside these branches get only the common
 * fields set.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.newer.common.States

/**
 * The list is read by position on each bind and its size is the item count, so changes to it show
 * only after the owner notifies the adapter.
 */
class HubPickUpAdapter(private val passengers: List<Passenger>,
                       private val listener: HubPickUpListener) : RecyclerView.Adapter<HubPickUpAdapter.HubPickUpViewHolder>() {

    /**
     * Looks up every child view of the row once per inflated item, so binding only sets values on
     * cached references.
     */
    class HubPickUpViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val tvComing: TextView = view.findViewById(R.id.tv_coming_item_live_trip_passenger_1)
        val tvNotComing: TextView = view.findViewById(R.id.tv_not_coming_item_live_trip_passenger_1)
        val name: TextView = view.findViewById(R.id.tv_name_item_live_trip_passenger_1)
        val ivCall: ImageView = view.findViewById(R.id.iv_call_item_live_trip_passenger_1)
        val point: TextView = view.findViewById(R.id.iv_sneak_peak_passenger_number)
        val llButtons: LinearLayout = view.findViewById(R.id.evening_live_trip_butttons)
        val informationText: TextView = view.findViewById(R.id.tv_evening_live_trip_not_coming)
        val revertButton = view.findViewById<TextView>(R.id.tv_revert_button)
        val clEveningRevert = view.findViewById<ConstraintLayout>(R.id.cl_evening_revert)
        val llEveningRevertTime = view.findViewById<LinearLayout>(R.id.ll_evening_revert)
        val tag = view.findViewById<TextView>(R.id.evening_live_trip_tag)
        val guestPassengerTag = view.findViewById<TextView>(R.id.evening_scheduled__trip_guest_passenger_tag)
        val clCard: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_card)
    }

    /**
     * Inflates without attaching to the parent because RecyclerView adds the row itself; all rows
     * share one layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubPickUpViewHolder {
        return HubPickUpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_trip_sneak_peak, parent, false))
    }

    override fun getItemCount(): Int = passengers.size

    /**
     * Rows are recycled, so each branch must set every view it cares about; the pending states
     * show the call icon and action buttons and hide the status views before attaching listeners.
     */
    override fun onBindViewHolder(holder: HubPickUpViewHolder, position: Int) {
        val passenger = passengers[position]

        val context = holder.itemView.context

        holder.name.text = passenger.visibleName
        holder.point.text = passenger.passengerSinglePickUpPointListNumber.toString()

        val tagText = passenger.tagNameFromPickUpPoint

        // The tag is made visible on every row, whatever text tagNameFromPickUpPoint returns.
        holder.tag.visibility = View.VISIBLE
        holder.tag.text = tagText

        // Guest rows get a label and a yellow card, and the else branch resets both, which a row
        // recycled from a guest needs.
        if (passenger.isTemporary) {
            holder.guestPassengerTag.text = context.getString(R.string.guest_passenger_tag)
            holder.guestPassengerTag.visibility = View.VISIBLE
            holder.clCard.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_guest_passenger_tag_background))
        } else {
            holder.guestPassengerTag.visibility = View.GONE
            holder.clCard.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // Each handled branch shows exactly one of llButtons and clEveningRevert, so a row moving
        // out of a pending state swaps one group for the other.
        when (passenger.state) {
            States.DriverOnHisWay,
            States.AlmostOnYourLocation,
            States.WaitingForYou -> {
                holder.llButtons.visibility = View.VISIBLE
                holder.clEveningRevert.visibility = View.GONE
                holder.informationText.visibility = View.GONE
                holder.ivCall.visibility = View.VISIBLE
                // Each lambda captures this bind's passenger, so rebinding a recycled row replaces
                // it and a click reports the passenger now shown.
                holder.ivCall.setOnClickListener { listener.call(passenger) }
                holder.tvComing.setOnClickListener { listener.coming(passenger) }
                holder.tvNotComing.setOnClickListener { listener.notComing(passenger) }
            }

            States.OnTheBus -> {
                // The revert-time row is hidden in every non-pending branch; the revert button's
                // own visibility is decided by the time check below.
                holder.llEveningRevertTime.visibility = View.GONE
                holder.llButtons.visibility = View.GONE
                holder.clEveningRevert.visibility = View.VISIBLE
                holder.informationText.visibility = View.VISIBLE
                holder.informationText.text = context.getString(R.string.has_come)
                holder.informationText.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.ivCall.visibility = View.GONE
                holder.revertButton.setOnClickListener { listener.revertOnTheBus(passenger) }

                // pickupTime is read as seconds and multiplied by 1000 to compare with the
                // millisecond clock; the button shows while less than 5 * 60 * 1000 = 300,000 ms
                // have passed. E.g. pickupTime 1,000 gives 1,000,000 ms; at clock 1,120,000 the
                // distance is 120,000, so revert is visible, and at 1,400,000 it is 400,000, so it
                // is hidden. A pickupTime later than now gives a negative distance, which also
                // counts as visible. The check runs only at bind time, so the button stays until
                // the row is rebound.
                passenger.pickupTime?.let {
                    val distance = System.currentTimeMillis() - (it.toLong() * 1000)
                    if (distance < (5 * 60 * 1000)) {
                        holder.revertButton.visibility = View.VISIBLE
                    } else {
                        holder.revertButton.visibility = View.GONE
                    }
                }
            }

            States.CancelledByDriver -> {
                holder.llEveningRevertTime.visibility = View.GONE
                holder.llButtons.visibility = View.GONE
                holder.clEveningRevert.visibility = View.VISIBLE
                holder.informationText.visibility = View.VISIBLE
                holder.informationText.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.ivCall.visibility = View.GONE
                holder.informationText.text = context.getString(R.string.did_not_come)
                // Revert here goes to revertCanceledByDriver, and the same five-minute rule as
                // OnTheBus decides whether the button shows.
                holder.revertButton.setOnClickListener { listener.revertCanceledByDriver(passenger) }

                passenger.pickupTime?.let {
                    val distance = System.currentTimeMillis() - (it.toLong() * 1000)
                    if (distance < (5 * 60 * 1000)) {
                        holder.revertButton.visibility = View.VISIBLE
                    } else {
                        holder.revertButton.visibility = View.GONE
                    }
                }
            }

            // Missed rows are built like CancelledByDriver rows except for their status text.
            States.Missed -> {
                holder.llEveningRevertTime.visibility = View.GONE
                holder.llButtons.visibility = View.GONE
                holder.clEveningRevert.visibility = View.VISIBLE
                holder.informationText.visibility = View.VISIBLE
                holder.informationText.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.ivCall.visibility = View.GONE
                holder.informationText.text = context.getString(R.string.missed)
                holder.revertButton.setOnClickListener { listener.revertCanceledByDriver(passenger) }

                passenger.pickupTime?.let {
                    val distance = System.currentTimeMillis() - (it.toLong() * 1000)
                    if (distance < (5 * 60 * 1000)) {
                        holder.revertButton.visibility = View.VISIBLE
                    } else {
                        holder.revertButton.visibility = View.GONE
                    }
                }
            }

            else -> {
            }
        }

    }

    /**
     * Implemented by the hosting screen; each callback receives the passenger of the clicked row.
     */
    interface HubPickUpListener {
        fun call(passenger: Passenger)
        fun coming(passenger: Passenger)
        fun notComing(passenger: Passenger)

        fun revertOnTheBus(passenger: Passenger)
        fun revertCanceledByDriver(passenger: Passenger)
    }
}
