package com.nortalin.driver.screens.triphistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.network.responses.TripHistoryResponse
import com.nortalin.driver.newer.common.extensions.toLocalDate
import com.nortalin.driver.newer.common.extensions.toLocalTime

/**
 * One row per trip of the chosen month: route name, date and times. A tap opens the trip detail, the earnings
 * text opens the trip's report; trips without an id ignore both.
 */
class TripHistoryListAdapter(
    private val trips: List<TripHistoryResponse>,
    private val listener: TripHistoryListListener
) : RecyclerView.Adapter<TripHistoryListAdapter.TripHistoryViewHolder>() {

    interface TripHistoryListListener {
        fun tripDetail(id: Int)
        fun earnings(id: Int)
    }

    class TripHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val routeName: TextView = view.findViewById(R.id.tv_trip_history_route_name)
        val date: TextView = view.findViewById(R.id.tv_trip_history_date)
        val earnings: TextView = view.findViewById(R.id.tv_trip_history_earnings)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trip_history, parent, false)
        return TripHistoryViewHolder(view)
    }

    override fun getItemCount(): Int = trips.size

    override fun onBindViewHolder(holder: TripHistoryViewHolder, position: Int) {
        val trip = trips[position]
        holder.routeName.text = trip.routeName
        // "13.12.2026 07:40 - 08:25"; the finish time is left out while the trip has none.
        val start = trip.actualStartTime ?: trip.scheduledDate
        // Null times drop out of the list. When both are null, times is empty.
        val times = listOfNotNull(start.toLocalTime(), trip.actualFinishTime.toLocalTime()).joinToString(" - ")
        // An empty times string counts as null here, so the row then shows the date alone, with no
        // trailing space.
        holder.date.text = listOfNotNull(trip.scheduledDate.toLocalDate(), times.ifEmpty { null }).joinToString(" ")

        holder.itemView.setOnClickListener { trip.tripId?.let { listener.tripDetail(it) } }
        holder.earnings.setOnClickListener { trip.tripId?.let { listener.earnings(it) } }
    }
}
