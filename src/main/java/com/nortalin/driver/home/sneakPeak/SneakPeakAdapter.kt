/*
 * Shows route points in a RecyclerView, with one NextTripStops view per point. Each view is bound
 * with its point and that point's position. The adapter reads the list it was given directly, so
 * later changes to that list appear only after the adapter is notified.
 */
package com.nortalin.driver.home.sneakPeak

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.custom.NextTripStops
import com.nortalin.driver.model.RoutePoint

class SneakPeakAdapter( private val list: ArrayList<RoutePoint>
) : RecyclerView.Adapter<SneakPeakAdapter.StopsViewHolder>() {
    class StopsViewHolder( val stopView: NextTripStops
    ) : RecyclerView.ViewHolder(stopView)

    override fun onBindViewHolder(holder: StopsViewHolder, position: Int) {
        /**
         * The position is passed along with the point, so each stop view knows its place in the
         * sequence.
         */
        holder.stopView.setRoutePoint(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopsViewHolder {
        val view = NextTripStops(parent.context)
        val layout = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Margins are raw pixels, 10 on each side, so they are not scaled by screen density.
        layout.setMargins(10,10,10,10)
        view.layoutParams = layout
        return StopsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
