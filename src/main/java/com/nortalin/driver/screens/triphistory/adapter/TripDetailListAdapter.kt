/*
 * Binds a list of trip-history cluster items into RecyclerView rows, one row per item.
 * onCreateViewHolder inflates item_trip_detail_list, and the holder looks up its child views once.
 * onBindViewHolder then branches on the item's sub type to choose the point icon, which of three
 * title/output time slots are visible and how they are titled, and whether the row is dimmed or
 * marked cancelled or absent. Times are numbers that pass through toLong() and toLocalTime(), and
 * a missing time or name is shown as "-".
 */
package com.nortalin.driver.screens.triphistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.vldesign.VLTag
import com.example.vldesign.extensions.visible
import com.nortalin.driver.R
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.ClusterItem
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.SubType

/**
 * The list is taken once in the constructor and never replaced, so the row count and contents
 * change only if the caller mutates the list it passed in.
 */
class TripDetailListAdapter(
    private val clusterItemList: List<ClusterItem>,
) : RecyclerView.Adapter<TripDetailListAdapter.TripDetailListViewHolder>() {
    /**
     * Keeps direct references to the row's child views, so each bind sets text and visibility
     * without another lookup. Every id must exist in item_trip_detail_list, or the non-null
     * property types fail when the holder is created.
     */
    class TripDetailListViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        private val root: ConstraintLayout = view.findViewById(R.id.clRoot)
        /**
         * The point marker is a TextView whose background is the icon and whose text is the point
         * number or empty, depending on the sub type.
         */
        val pointImage: TextView = view.findViewById(R.id.tv_detail_list_point)
        val name: TextView = view.findViewById(R.id.tv_detail_list_passenger_name)
        val tag: VLTag = view.findViewById(R.id.tv_detail_list_tag)
        val cancelled: TextView = view.findViewById(R.id.tv_detail_list_cancelled)
        val absent: TextView = view.findViewById(R.id.tv_detail_list_absent)

        /**
         * timeHolder wraps the three time slots below. Its alpha dims all of them together, while
         * each slot's LinearLayout controls its own visibility.
         */
        val timeHolder: ConstraintLayout =
            view.findViewById(R.id.cl_detail_list_times_holder)
        /**
         * Slots 1 to 3 each pair a title with an output time; a branch shows or hides the whole
         * LinearLayout rather than the single TextViews.
         */
        val timeLlHolder1: LinearLayout =
            view.findViewById(R.id.ll_detail_list_holder1)
        val title1: TextView = view.findViewById(R.id.tv_detail_list_title1)
        val output1: TextView = view.findViewById(R.id.tv_detail_list_output1)

        val timeLlHolder2: LinearLayout =
            view.findViewById(R.id.ll_detail_list_holder2)
        val title2: TextView = view.findViewById(R.id.tv_detail_list_title2)
        val output2: TextView = view.findViewById(R.id.tv_detail_list_output2)

        val timeLlHolder3: LinearLayout =
            view.findViewById(R.id.ll_detail_list_holder3)
        val title3: TextView = view.findViewById(R.id.tv_detail_list_title3)
        val output3: TextView = view.findViewById(R.id.tv_detail_list_output3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripDetailListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while
        // passing parent still lets the layout params from the item XML apply.
        val view =
            inflater.inflate(R.layout.item_trip_detail_list, parent, false)

        return TripDetailListViewHolder(view)
    }

    /**
     * Equals the list size, so positions handed to onBindViewHolder index directly into
     * clusterItemList.
     */
    override fun getItemCount(): Int = clusterItemList.size

    /**
     * Alpha and the absent label are reset first. Otherwise each branch sets only the views it
     * uses, so a row bound here keeps any visibility or text that the branch does not assign.
     */
    override fun onBindViewHolder(holder: TripDetailListViewHolder, position: Int) {
        val context = holder.itemView.context
        val recyclerItem = clusterItemList[position]

        holder.timeHolder.alpha = 1f
        holder.name.alpha = 1f
        holder.pointImage.alpha = 1f
        holder.tag.alpha = 1f
        holder.absent.visibility = View.GONE

        // Each branch decides the icon, the slot visibility and the titles itself, so adding a sub
        // type means setting every view it relies on in its own branch.
        when (recyclerItem.subType) {
            SubType.startPoint -> {
                holder.cancelled.visibility = View.GONE
                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_detail_origin_v3)
                holder.pointImage.text = ""
                holder.timeLlHolder1.visibility = View.VISIBLE
                holder.timeLlHolder2.visibility = View.VISIBLE
                holder.timeLlHolder3.visibility = View.GONE

                holder.title1.text =
                    context.getString(R.string.boarding_time)
                holder.title2.text =
                    context.getString(R.string.beginning)

                // The lambda ends in an assignment and returns Unit, never null, so run falls back
                // to "-" only when the time itself is null.
                recyclerItem.actionTime?.let { holder.output2.text = it.toLong().toLocalTime() }
                    ?: run { holder.output2.text = "-" }
                // At the start point, slot 1 holds the planned time and slot 2 the action time.
                recyclerItem.plannedTime?.let {
                    holder.output1.text = it.toLong().toLocalTime()
                } ?: run { holder.output1.text = "-" }

                // The tag is hidden without reading recyclerItem.tag, so a start point never shows
                // one even if it has a tag.
                recyclerItem.name?.let { holder.name.text = it } ?: run { holder.name.text = "-" }
                holder.tag.visibility = View.GONE
            }

            // Slot 1 is the planned time, slot 2 geldimTime and slot 3 actionTime, under the
            // boarding_time, i_come and has_come titles.
            SubType.passengerPickUp -> {
                holder.cancelled.visibility = View.GONE
                holder.timeLlHolder1.visibility = View.VISIBLE
                holder.timeLlHolder2.visibility = View.VISIBLE
                holder.timeLlHolder3.visibility = View.VISIBLE

                holder.title1.text =
                    context.getString(R.string.boarding_time)
                holder.title2.text =
                    context.getString(R.string.i_come)
                holder.title3.text =
                    context.getString(R.string.has_come)

                recyclerItem.name?.let { holder.name.text = it } ?: run { holder.name.text = "-" }
                recyclerItem.plannedTime?.let { holder.output1.text = it.toLong().toLocalTime() }
                    ?: run { holder.output1.text = "-" }
                recyclerItem.geldimTime?.let { holder.output2.text = it.toLong().toLocalTime() }
                    ?: run { holder.output2.text = "-" }
                recyclerItem.actionTime?.let { holder.output3.text = it.toLong().toLocalTime() }
                    ?: run { holder.output3.text = "-" }
                // The tag is made visible before its text is set, and a null tag hides it, so a
                // recycled row does not keep the previous row's tag.
                recyclerItem.tag?.let { holder.tag.visibility = View.VISIBLE; holder.tag.setTagText(it) }
                    ?: run { holder.tag.visibility = View.GONE }
                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.single_point)
                // With a null pointNumber the text is left untouched, unlike passengerDropoff,
                // which clears it to "". The number goes through toInt() so the label prints as a
                // whole number.
                recyclerItem.pointNumber?.let {
                    holder.pointImage.text = it.toInt().toString()
                }
            }

            // Shares the passengerPickUp layout and titles. The planned and geldimTime values are
            // filled in the same way, and the row is dimmed afterward.
            SubType.pickUpCanceledByDriver -> {
                holder.cancelled.visibility = View.GONE
                holder.timeLlHolder1.visibility = View.VISIBLE
                holder.timeLlHolder2.visibility = View.VISIBLE
                holder.timeLlHolder3.visibility = View.VISIBLE

                holder.title1.text =
                    context.getString(R.string.boarding_time)
                holder.title2.text =
                    context.getString(R.string.i_come)
                holder.title3.text =
                    context.getString(R.string.has_come)

                // Slot 3 gets no real time here, whatever actionTime holds.
                recyclerItem.plannedTime?.let { holder.output1.text = it.toLong().toLocalTime() }
                    ?: run { holder.output1.text = "-" }
                recyclerItem.geldimTime?.let { holder.output2.text = it.toLong().toLocalTime() }
                    ?: run { holder.output2.text = "-" }
                // The third time is always shown as "-" for this sub type
                recyclerItem.actionTime?.let { holder.output3.text = "-" }
                    ?: run { holder.output3.text = "-" }

                // The tag is set normally and then dimmed with the rest of the row below, rather
                // than hidden.
                recyclerItem.tag?.let { holder.tag.visibility = View.VISIBLE; holder.tag.setTagText(it) }
                    ?: run { holder.tag.visibility = View.GONE }
                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.single_point)
                recyclerItem.pointNumber?.let {
                    holder.pointImage.text = it.toInt().toString()
                }
                recyclerItem.name?.let { holder.name.text = it } ?: run { holder.name.text = "-" }

                // Dim the row and show the absent label
                holder.timeHolder.alpha = 0.3f
                holder.name.alpha = 0.3f
                holder.pointImage.alpha = 0.3f
                holder.tag.alpha = 0.3f
                holder.absent.visible()
            }

            // Only slot 1 is shown, titled has_gone and filled from actionTime. The tag is hidden
            // for every drop-off.
            SubType.passengerDropoff -> {
                holder.cancelled.visibility = View.GONE
                holder.tag.visibility = View.GONE
                holder.cancelled.visibility = View.GONE
                holder.timeLlHolder1.visibility = View.VISIBLE
                holder.timeLlHolder2.visibility = View.GONE
                holder.timeLlHolder3.visibility = View.GONE

                holder.title1.text =
                    context.getString(R.string.has_gone)

                recyclerItem.name?.let { holder.name.text = it } ?: run { holder.name.text = "-" }
                recyclerItem.actionTime?.let { holder.output1.text = it.toLong().toLocalTime() }
                    ?: run { holder.output1.text = "-" }

                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_clustered_drop_off_zoom_out)
                // Unlike the pickup branches, a null pointNumber clears the marker text, so no
                // number from a recycled row remains.
                recyclerItem.pointNumber?.let {
                    holder.pointImage.text = it.toInt().toString()
                } ?: run { holder.pointImage.text = "" }
            }

            // All three time slots are hidden, so the row shows only the icon, the name, the
            // optional tag and the cancelled label.
            SubType.notComing -> {
                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.inactive_pickup_indicator)
                holder.pointImage.text = ""
                holder.timeLlHolder1.visibility = View.GONE
                holder.timeLlHolder2.visibility = View.GONE
                holder.timeLlHolder3.visibility = View.GONE

                recyclerItem.tag?.let { holder.tag.visibility = View.VISIBLE; holder.tag.setTagText(it) }
                    ?: run { holder.tag.visibility = View.GONE }

                recyclerItem.name?.let { holder.name.text = it } ?: run { holder.name.text = "-" }
                // This branch is the only one that makes the cancelled label visible. Every other
                // typed branch hides it.
                holder.cancelled.visibility = View.VISIBLE

                // Only the name and icon are dimmed. The tag keeps full opacity, and timeHolder
                // stays at the reset value of 1, though its slots are hidden.
                holder.name.alpha = 0.3f
                holder.pointImage.alpha = 0.3f
            }

            // Slot 1 shows the planned time and slot 2 the action time, under the boarding_time
            // and beginning titles. The tag is always hidden.
            SubType.hubPickUp -> {
                holder.timeLlHolder1.visibility = View.VISIBLE
                holder.timeLlHolder2.visibility = View.VISIBLE
                holder.timeLlHolder3.visibility = View.GONE

                holder.cancelled.visibility = View.GONE
                holder.tag.visibility = View.GONE

                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_hub_pickup_zoom_out2)
                holder.pointImage.text = ""

                holder.title1.text =
                    context.getString(R.string.boarding_time)
                holder.title2.text =
                    context.getString(R.string.beginning)

                recyclerItem.plannedTime?.let { holder.output1.text = it.toLong().toLocalTime() }
                    ?: run { holder.output1.text = "-" }
                recyclerItem.actionTime?.let { holder.output2.text = it.toLong().toLocalTime() }
                    ?: run { holder.output2.text = "-" }

                // The name is prefixed with the binis_duragi string and a space. A null name shows
                // "-" alone, without the prefix.
                recyclerItem.name?.let {
                    holder.name.text =
                        context.getString(R.string.binis_duragi) + " " + it
                } ?: run { holder.name.text = "-" }
            }

            // Like hubPickUp, but the name prefix is inis_duragi and slot 2 is titled has_gone.
            // The action time still fills slot 2.
            SubType.hubDropOff -> {
                holder.pointImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_hub_drop_of_zoom_out2)
                holder.pointImage.text = ""
                holder.cancelled.visibility = View.GONE

                recyclerItem.name?.let {
                    holder.name.text = context.getString(R.string.inis_duragi) + " " + it
                } ?: run { holder.name.text = "-" }

                holder.timeLlHolder1.visibility = View.VISIBLE
                holder.timeLlHolder2.visibility = View.VISIBLE
                holder.timeLlHolder3.visibility = View.GONE

                holder.title1.text =
                    context.getString(R.string.boarding_time)
                holder.title2.text =
                    context.getString(R.string.has_gone)

                // Slot 2 is assigned before slot 1 here. The order has no effect, since each
                // output is written exactly once.
                recyclerItem.actionTime?.let { holder.output2.text = it.toLong().toLocalTime() }
                    ?: run { holder.output2.text = "-" }
                recyclerItem.plannedTime?.let { holder.output1.text = it.toLong().toLocalTime() }
                    ?: run { holder.output1.text = "-" }

                // The tag is hidden for every hub drop-off, whatever recyclerItem.tag holds.
                holder.tag.visibility = View.GONE

            }
            // Other rows (evening start and end points, items without a type) keep what the holder shows.
            else -> {}
        }
    }

}
