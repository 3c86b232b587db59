/*
 * Renders the passengers of a live trip as rows of a RecyclerView and routes each row's taps to a
 * listener. onCreateViewHolder inflates the row layout, and the holder looks up its views once.
 * onBindViewHolder then picks what to show from the passenger's state and from whether the shared
 * StateManager's next point is a hub. Holders are reused across positions, so each bind rewrites
 * the views it depends on and rebinds every click listener to the current passenger. The adapter
 * only reads the list it was built with and the global state.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.extensions.toLocalTime

/**
 * The passengers list is indexed by adapter position, and getItemCount reports its size; the
 * adapter exposes no way to change it.
 */
class LiveTripSneakPeakPointAdapter(
    private val passengers: List<Passenger>,
    private val listener: LiveTripSneakPeakPointListListener
) : RecyclerView.Adapter<LiveTripSneakPeakPointAdapter.LiveTripSneakPeakViewHolder>() {

    /**
     * Receives row actions; each method gets the passenger of the row whose control was tapped.
     * coming, notComing, call and indi are wired on every bind, while the three revert methods are
     * reached only through the revert button, chosen by state and by the hub branch.
     */
    interface LiveTripSneakPeakPointListListener {
        fun coming(passenger: Passenger)
        fun call(passenger: Passenger)
        fun notComing(passenger: Passenger)
        fun indi(passenger: Passenger)
        fun revert(passenger: Passenger)
        fun revertOnTheBus(passenger: Passenger)
        fun revertCanceledByDriver(passenger: Passenger)
    }

    /**
     * Holds view references found once per inflated row, so binds do not repeat the lookups.
     */
    class LiveTripSneakPeakViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvComing: TextView = view.findViewById(R.id.tv_coming_item_live_trip_passenger_1)
        val tvNotComing: TextView = view.findViewById(R.id.tv_not_coming_item_live_trip_passenger_1)
        val name: TextView = view.findViewById(R.id.tv_name_item_live_trip_passenger_1)
        val ivCall: ImageView = view.findViewById(R.id.iv_call_item_live_trip_passenger_1)
        val point: TextView = view.findViewById(R.id.iv_sneak_peak_passenger_number)
        /**
         * The badge's drawable as inflated, captured before any bind can replace it with the
         * inactive indicator; binds restore it for every row whose state is not NotComing.
         */
        val pointBackground = point.background
        val llButtons: LinearLayout = view.findViewById(R.id.evening_live_trip_butttons)
        val informationText: TextView = view.findViewById(R.id.tv_evening_live_trip_not_coming)

        val llEveningEstimated: LinearLayout = view.findViewById(R.id.ll_evening_indi_estimated)
        val revertButton: TextView = view.findViewById(R.id.tv_revert_button)
        val clEvenigRevert: ConstraintLayout = view.findViewById(R.id.cl_evening_revert)
        val indiButton: TextView = view.findViewById(R.id.tv_evening_indi_button)
        val eveningEta: TextView = view.findViewById(R.id.tv_evening_pickup_time)
        val indiTime: TextView = view.findViewById(R.id.tv_evening_indi_time)
        val companyTag: TextView = view.findViewById(R.id.evening_live_trip_tag)
        val guestPassengerTag : TextView = view.findViewById(R.id.evening_scheduled__trip_guest_passenger_tag)
        val llRevertText: LinearLayout = view.findViewById(R.id.ll_evening_revert)
        val clCard: ConstraintLayout = view.findViewById(R.id.cl_card)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveTripSneakPeakViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the row's layout params are resolved against it.
        return LiveTripSneakPeakViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_live_trip_sneak_peak,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LiveTripSneakPeakViewHolder, position: Int) {
        val passenger = passengers[position]
        val context = holder.itemView.context
        holder.name.text = passenger.visibleName
        // NotComing rows skip this, so neither the number nor the original badge is set for them;
        // both branches below give them the inactive drawable instead.
        if (States.NotComing != passenger.state) {
            holder.point.text = passenger.passengerSinglePickUpPointListNumber.toString()
            holder.point.background = holder.pointBackground
        }
        // Reset on every bind because the holder may still show views set for another passenger;
        // only the non-hub OnTheBus case turns the indi button and estimate block back on.
        holder.companyTag.isVisible = true
        holder.companyTag.text = passenger.tagNameFromPickUpPoint
        holder.indiButton.isVisible = false
        holder.llEveningEstimated.isVisible = false

        // Both branches set the tag and the card colour, so a reused row never keeps the yellow
        // guest background.
        if (passenger.isTemporary){
            holder.guestPassengerTag.text = context.getString(R.string.guest_passenger_tag)
            holder.guestPassengerTag.isVisible = true
            holder.clCard.setBackgroundColor(ContextCompat.getColor(context,R.color.yellow_guest_passenger_tag_background))
        } else {
            holder.guestPassengerTag.isVisible = false
            holder.clCard.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        }


        // When there is no next point, the ?. call yields null, which is not hub, so the else
        // branch runs.
        if (PickUpPoint.Kind.hub == StateManager.instance.liveTripNextWillComePoint?.kind) {
          // While the driver is still approaching (on his way, waiting, almost there), the action
          // buttons, status text and revert area are hidden and the call icon is shown.
          if (States.DriverOnHisWay == passenger.state ||
              States.WaitingForYou == passenger.state ||
              States.AlmostOnYourLocation == passenger.state
            ) {
                holder.llButtons.visibility = View.GONE
                holder.ivCall.isVisible = true
                holder.informationText.isVisible = false
                holder.clEvenigRevert.isVisible = false
            } else {
                // A state not listed below, such as Completed, changes nothing more in this
                // branch.
                if (States.NotComing == passenger.state) {
                    // The restore step above skips NotComing rows, so this drawable stays until
                    // the holder is bound to a passenger in another state.
                    holder.point.background =  ContextCompat.getDrawable(holder.itemView.context,R.drawable.inactive_pickup_indicator)
                    holder.informationText.isVisible = true
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.gray))
                    holder.informationText.text = holder.itemView.context.getText(R.string.cancelled)
                    holder.ivCall.visibility = View.GONE
                    holder.llButtons.visibility = View.GONE
                } else if (States.CancelledByDriver == passenger.state) {
                    holder.informationText.isVisible = true
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.gray))
                    holder.informationText.text = holder.itemView.context.getText(R.string.did_not_come)
                    holder.ivCall.visibility = View.GONE
                    holder.llButtons.visibility = View.GONE
                    // Shows the revert area but hides its text; whether the button itself shows is
                    // decided by the time check below.
                    holder.clEvenigRevert.isVisible = true
                    holder.llRevertText.isVisible = false
                    holder.revertButton.setOnClickListener {
                        listener.revertCanceledByDriver(passenger)
                    }
                    // pickupTime is in seconds and becomes milliseconds. With pickupTime 1,000
                    // (1,000,000 ms) and a clock at 1,200,000 ms, 200,000 < 300,000, so the button
                    // shows; from five minutes after pickup on it is hidden, and a pickup in the
                    // future gives a negative gap, so it shows. With a null pickupTime the button
                    // keeps whatever visibility the holder last had.
                    val pickUpTime = passenger.pickupTime?.toLong()?.times(1000)
                    if (pickUpTime != null) {
                        val timeLeftTo5Minutes = (System.currentTimeMillis() - pickUpTime) < 300000L
                        if (timeLeftTo5Minutes) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }
                } else if (States.Missed == passenger.state){
                    holder.informationText.isVisible = true
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.gray))
                    holder.informationText.text = holder.itemView.context.getText(R.string.missed)
                    holder.ivCall.visibility = View.GONE
                    holder.llButtons.visibility = View.GONE
                    holder.clEvenigRevert.isVisible = true
                    holder.llRevertText.isVisible = false
                    // Missed rows share the CancelledByDriver callback and the same five-minute
                    // window measured from pickupTime.
                    holder.revertButton.setOnClickListener {
                        listener.revertCanceledByDriver(passenger)
                    }
                    val pickUpTime = passenger.pickupTime?.toLong()?.times(1000)
                    if (pickUpTime != null) {
                        val timeLeftTo5Minutes = (System.currentTimeMillis() - pickUpTime) < 300000L
                        if (timeLeftTo5Minutes) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }


                } else if (States.OnTheBus == passenger.state) {

                    holder.informationText.isVisible = true
                    // Boarded rows use black text, unlike the gray of cancelled and missed rows.
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black))
                    holder.informationText.text = holder.itemView.context.getText(R.string.has_come)
                    holder.clEvenigRevert.isVisible = true
                    holder.llRevertText.isVisible = false
                    holder.llButtons.visibility = View.GONE
                    holder.ivCall.visibility = View.GONE
                    // Reverting a boarded passenger goes through revertOnTheBus, not the callback
                    // used for cancelled and missed rows.
                    holder.revertButton.setOnClickListener { listener.revertOnTheBus(passenger) }
                    val pickUpTime = passenger.pickupTime?.toLong()?.times(1000)
                    if (pickUpTime != null) {
                        val timeLeftTo5Minutes = (System.currentTimeMillis() - pickUpTime) < 300000L
                        if (timeLeftTo5Minutes) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }

                }
            }
        } else {
            // Outside a hub, approaching rows only hide the button row; the call icon, status text
            // and revert area keep whatever state the holder already had.
            if (States.DriverOnHisWay == passenger.state ||
                States.WaitingForYou == passenger.state ||
                States.AlmostOnYourLocation == passenger.state
            ) {
                holder.llButtons.visibility = View.GONE
            } else {
                if (States.NotComing == passenger.state) {
                    holder.point.background =  ContextCompat.getDrawable(holder.itemView.context,R.drawable.inactive_pickup_indicator)
                    holder.informationText.isVisible = true
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.gray))
                    holder.informationText.text = holder.itemView.context.getText(R.string.cancelled)
                    holder.ivCall.visibility = View.GONE
                    holder.llButtons.visibility = View.GONE

                } else if (States.OnTheBus == passenger.state) {
                    // The only case that shows the indi button and the estimate block; the ETA
                    // comes from the passenger's pickup point and is formatted by toLocalTime.
                    holder.indiButton.isVisible = true
                    holder.llButtons.isVisible = false
                    holder.ivCall.isVisible = false
                    holder.llEveningEstimated.isVisible = true
                    holder.eveningEta.text = passenger.etaTimeFromPickUpPoint.toLocalTime()

                } else if (States.CancelledByDriver == passenger.state) {
                    holder.informationText.isVisible = true
                    holder.informationText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.gray))
                    holder.informationText.text = holder.itemView.context.getText(R.string.did_not_come)
                    holder.ivCall.visibility = View.GONE
                    holder.llButtons.visibility = View.GONE

                }

                else if (States.Completed == passenger.state) {
                    // Completed rows show the revert area, with the drop-off time written into
                    // indiTime.
                    holder.llButtons.visibility = View.GONE
                    holder.clEvenigRevert.isVisible = true
                    holder.ivCall.isVisible = false
                    holder.indiTime.text = passenger.dropOffTime.toLocalTime()
                    // This value holds the drop-off time in milliseconds, so the window runs from
                    // drop-off: dropOffTime 2,000 s keeps the button visible until the clock
                    // passes 2,300,000 ms.
                    val pickUpTime = passenger.dropOffTime?.toLong()?.times(1000)
                    if (pickUpTime != null) {
                        val timeLeftTo5Minutes = (System.currentTimeMillis() - pickUpTime) < 300000L
                        if (timeLeftTo5Minutes) {
                            holder.revertButton.visibility = View.VISIBLE
                        } else {
                            holder.revertButton.visibility = View.GONE
                        }
                    }
                }
            }
            // Runs after every state case of the non-hub branch, so here the revert button always
            // calls revert, replacing any listener left by an earlier hub bind.
            holder.revertButton.setOnClickListener { listener.revert(passenger) }
        }

        // Set on every bind, even when the control is hidden, so a reused holder never reports an
        // earlier passenger.
        holder.ivCall.setOnClickListener { listener.call(passenger) }

        holder.tvComing.setOnClickListener { listener.coming(passenger) }

        holder.tvNotComing.setOnClickListener { listener.notComing(passenger) }

        holder.indiButton.setOnClickListener { listener.indi(passenger) }
    }

    override fun getItemCount(): Int {
        return passengers.size
    }
}
