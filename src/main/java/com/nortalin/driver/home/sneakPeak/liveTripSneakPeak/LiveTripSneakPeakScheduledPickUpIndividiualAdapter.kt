/*
 * Shows each passenger of a pickup point as a card in a RecyclerView and sends taps on the card's
 * buttons to a listener. onCreateViewHolder inflates the card, and AdapterViewHolder looks up its
 * views once and keeps the layout's first background and text colors. On each bind,
 * onBindViewHolder first resets the recycled card, then styles it by the passenger's state when
 * StateManager's current trip is live. Actions such as call, coming, not coming and the reverts go
 * to LiveTripSneakPeakMorningPickUpStatusListener. The adapter only triggers a full redraw itself
 * after the two revert taps that call notifyDataSetChanged.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import android.annotation.SuppressLint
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
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.extensions.toLocalTime

/**
 * The list is read on every count and bind, so changes made to it elsewhere appear only after a
 * notify call reaches this adapter.
 */
class LiveTripSneakPeakScheduledPickUpIndividiualAdapter(
    private val passenger: ArrayList<Passenger>,
    private val listener: LiveTripSneakPeakMorningPickUpStatusListener,
) : RecyclerView.Adapter<LiveTripSneakPeakScheduledPickUpIndividiualAdapter.AdapterViewHolder>() {

    /**
     * The lint warning is suppressed because the revert handlers below redraw every row with
     * notifyDataSetChanged rather than a single item change.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {

        val context = holder.itemView.context
        // This local shadows the list field, so from here on passenger means only the row being
        // bound.
        val passenger = this.passenger[position]
        holder.name.text = passenger.visibleName
        holder.pta.text = passenger.ptaTimeFromPickUpPoint.toLocalTime()
        holder.companyTag.text = passenger.tagNameFromPickUpPoint
        // Holders are reused, so the views that the state branches show, hide or recolor are put
        // back to a base state first; otherwise a card last bound as NotComing would stay grayed
        // out for a passenger in another state.
        holder.companyTag.visibility = View.VISIBLE
        holder.callButton.visibility = View.GONE
        holder.lLButtons.visibility = View.GONE
        holder.boardingLl.visibility = View.VISIBLE
        holder.boardingLl2.visibility = View.VISIBLE
        holder.itemTransparency.visibility = View.GONE
        holder.informationText.visibility = View.GONE
        // defaultNumberBackground was taken from the layout when the holder was built, so this
        // undoes the inactive drawable that NotComing sets.
        holder.passengerNumber.background = holder.defaultNumberBackground
        holder.informationText.setTextColor(holder.defaultInformationTextColors)

        // Temporary passengers get the guest tag and a yellow card, and the else branch has to set
        // both back because a recycled card may have been a guest's.
        if (passenger.isTemporary) {
            holder.guestPassengerTag.text = context.getString(R.string.guest_passenger_tag)
            holder.guestPassengerTag.visibility = View.VISIBLE
            holder.clCardBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_guest_passenger_tag_background
                )
            )
        } else {
            holder.guestPassengerTag.visibility = View.GONE
            holder.clCardBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // If there is no current trip, the safe call gives null, the comparison fails, and the
        // simpler non-live branch runs.
        if (TripState.LiveTrip == StateManager.instance.currentTrip?.state) {
            when (passenger.state) {
                // Boarded passenger: shows pickup time, the arrival time if any, and whether they
                // are still on board.
                States.OnTheBus -> {
                    holder.passengerNumber.text = passenger.passengerSinglePickUpPointListNumber.toString()
                    holder.boardingLl3.visibility = View.VISIBLE
                    holder.secondHeadLine.text = context.getString(R.string.i_come)
                    holder.informationText.visibility = View.VISIBLE
                    holder.revertButton.setOnClickListener {
                        listener.revertOnTheBus(passenger)
                    }
                    holder.comingTime.text = passenger.pickupTime.toLocalTime()
                    // A zero value means no time is stored, so eta is only written when there is a
                    // real time.
                    if (passenger.geldimTimeForPassenger != 0L) {
                        holder.eta.text = passenger.geldimTimeForPassenger.toLocalTime()
                    }
                    // A null drop-off time means the passenger is still on the bus; otherwise the
                    // drop-off row is shown with its time.
                    if (passenger.dropOffTime == null) {
                        holder.informationText.text = context.getString(R.string.has_come)
                    } else {
                        holder.boardingLl4.visibility = View.VISIBLE
                        holder.informationText.text = context.getString(R.string.has_gone)
                        holder.dropOffTime.text = passenger.dropOffTime.toLocalTime()
                    }

                    passenger.pickupTime?.let {
                        // pickupTime is in seconds and is scaled to milliseconds; 300000 ms is
                        // five minutes. Example: picked up 240 s ago gives 240000 < 300000, so
                        // revert shows; 360 s ago gives 360000, so it is hidden.
                        if (System.currentTimeMillis() - (it.toLong() * 1000) < 300000) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }
                }

                // These three waiting states share one layout: call button plus the coming and
                // not-coming buttons, with the company tag hidden.
                States.DriverOnHisWay, States.WaitingForYou, States.AlmostOnYourLocation -> {
                    holder.callButton.visibility = View.VISIBLE
                    holder.lLButtons.visibility = View.VISIBLE
                    holder.passengerNumber.text = passenger.passengerSinglePickUpPointListNumber.toString()
                    holder.eta.text = passenger.etaTimeFromPickUpPoint.toLocalTime()
                    holder.companyTag.text = passenger.tagNameFromPickUpPoint
                    holder.companyTag.visibility = View.GONE

                    // Click listeners are set again on each bind and replace the old ones, so each
                    // lambda holds this row's passenger and not one from an earlier use of the
                    // holder.
                    holder.callButton.setOnClickListener {
                        listener.call(passenger)
                    }

                    holder.bindiButton.setOnClickListener {
                        listener.coming(passenger)
                    }

                    holder.binmediButton.setOnClickListener {
                        listener.notComing(passenger)
                    }
                }

                // Cancelled passenger: boarding rows are hidden, the number gets the inactive
                // drawable, the text turns gray and the transparency overlay covers the card.
                States.NotComing -> {
                    holder.boardingLl.visibility = View.GONE
                    holder.boardingLl2.visibility = View.GONE
                    holder.passengerNumber.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.inactive_pickup_indicator)
                    holder.informationText.visibility = View.VISIBLE
                    holder.informationText.text = holder.itemView.resources.getString(R.string.cancelled)
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray))
                    holder.itemTransparency.visibility = View.VISIBLE
                }

                // Driver-cancelled passenger: after the listener handles the revert,
                // notifyDataSetChanged rebinds all rows so the new state is drawn.
                States.CancelledByDriver -> {
                    holder.passengerNumber.text = passenger.passengerSinglePickUpPointListNumber.toString()
                    holder.boardingLl3.visibility = View.VISIBLE
                    holder.secondHeadLine.text = context.getString(R.string.i_come)
                    holder.informationText.visibility = View.VISIBLE
                    // This stays visible when pickupTime is null, because the time check below
                    // only runs for a non-null value.
                    holder.revertButton.visibility = View.VISIBLE
                    holder.revertButton.setOnClickListener {
                        listener.revertCanceledByDriver(passenger)
                        notifyDataSetChanged()
                    }
                    holder.informationText.text = context.getString((R.string.did_not_come))

                    passenger.pickupTime?.let {
                        if (System.currentTimeMillis() - (it.toLong() * 1000) < 300000) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }
                }

                // Missed passenger: shows the missed time in place of the second boarding row, and
                // its revert goes to the same listener method as the driver-cancelled case.
                States.Missed -> {
                    holder.passengerNumber.text = passenger.passengerSinglePickUpPointListNumber.toString()
                    holder.boardinglL5.visibility = View.VISIBLE
                    holder.boardingLl2.visibility = View.GONE
                    holder.mta.text = passenger.missedTime.toLocalTime()
                    holder.missedTime.text = context.getString(R.string.missed)
                    holder.informationText.visibility = View.VISIBLE
                    holder.revertButton.visibility = View.VISIBLE
                    holder.revertButton.setOnClickListener {
                        listener.revertCanceledByDriver(passenger)
                        notifyDataSetChanged()
                    }
                    holder.informationText.text = context.getString((R.string.missed))

                    // The five-minute revert window here is measured from pickupTime, not from
                    // missedTime.
                    passenger.pickupTime?.let {
                        if (System.currentTimeMillis() - (it.toLong() * 1000) < 300000) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }
                }

                else -> {}
            }
        } else {
            // Outside a live trip only NotComing gets its own styling, the same as in the live
            // branch; every other state just shows the list number.
            if (passenger.state == States.NotComing) {
                holder.boardingLl.visibility = View.GONE
                holder.boardingLl2.visibility = View.GONE
                holder.passengerNumber.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.inactive_pickup_indicator)
                holder.informationText.visibility = View.VISIBLE
                holder.informationText.text = holder.itemView.resources.getString(R.string.cancelled)
                holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray))
                holder.itemTransparency.visibility = View.VISIBLE
            } else {
                holder.passengerNumber.text = passenger.passengerSinglePickUpPointListNumber.toString()
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = AdapterViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_trip_sneak_peak_morning_pickup_status, parent, false)
    )

    override fun getItemCount(): Int = passenger.size

    /**
     * Each view is looked up once here so binding does no findViewById calls.
     */
    class AdapterViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_passenger_morning_pickup_status_name)
        val informationText: TextView = view.findViewById(R.id.tv_passenger_morning_pickup_status_result)
        val revertButton: TextView = view.findViewById(R.id.bt_morning_pickup_status_revert)
        val companyTag: TextView = view.findViewById(R.id.tv_scheduled_company_tag)
        var guestPassengerTag: TextView = view.findViewById(R.id.tv_scheduled_guest_passenger_tag)
            private set
        val pta: TextView = view.findViewById(R.id.tv_morning_pickup_status_planed_time_item)
        val eta: TextView = view.findViewById(R.id.tv_morning_pickup_status_estimated_time_item)
        val mta: TextView = view.findViewById(R.id.tv_morning_pickup_status_missed_time_item)
        val comingTime: TextView = view.findViewById(R.id.tv_morning_pickup_getting_time)
        val passengerNumber: TextView = view.findViewById(R.id.iv_morning_pickup_status_passenger_number)
        val boardingLl: LinearLayout = view.findViewById(R.id.ll_morning_pickup_status_first)
        val boardingLl2: LinearLayout = view.findViewById(R.id.ll_morning_pickup_status_first_second)
        val boardingLl3: LinearLayout = view.findViewById(R.id.ll_morning_pickup_status_first_third)
        val boardingLl4: LinearLayout = view.findViewById(R.id.ll_morning_pickup_status_forth)
        val boardinglL5: LinearLayout = view.findViewById(R.id.ll_morning_pickup_status_first_fifth)
        val secondHeadLine: TextView = view.findViewById(R.id.tv_morning_second_headline)
        val dropOffTime: TextView = view.findViewById(R.id.tv_dropoff_time)
        val missedTime: TextView = view.findViewById(R.id.tv_missed_headline)
        val itemTransparency: ConstraintLayout = view.findViewById(R.id.item_transparency)
        val lLButtons: LinearLayout = view.findViewById(R.id.ll_morning_pickup_buttons)
        val callButton: ImageView = view.findViewById(R.id.iv_call_morning_pickup)
        val binmediButton: TextView = view.findViewById(R.id.tv_not_coming_morning_pickup)
        val bindiButton: TextView = view.findViewById(R.id.tv_coming_morning_pickup)
        val clCardBackground: ConstraintLayout = view.findViewById(R.id.cl_card_background)
        /**
         * Read when the holder is built, before any bind changes it, so these keep the layout's
         * own values for the reset at the start of each bind.
         */
        val defaultNumberBackground = passengerNumber.background
        val defaultInformationTextColors = informationText.textColors
    }

    /**
     * Each callback gets the Passenger of the tapped row, and the implementer performs the action.
     * Only revertCanceledByDriver is followed by a redraw from this adapter, so after the other
     * callbacks the list is refreshed only if the implementer triggers a notify.
     */
    interface LiveTripSneakPeakMorningPickUpStatusListener {
        fun coming(passenger: Passenger)
        fun notComing(passenger: Passenger)
        fun call(passenger: Passenger)
        fun revertCanceledByDriver(passenger: Passenger)
        fun revertOnTheBus(passenger: Passenger)
    }
}
