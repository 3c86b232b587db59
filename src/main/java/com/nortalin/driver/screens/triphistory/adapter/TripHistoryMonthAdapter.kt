/*
 * Shows the trip history months as a strip of tiles and keeps the single selected position in the
 * adapter. A tap moves the selection, rebinds the old and new tiles so their colours update, and
 * passes the month's date range to the listener. The listener also receives a flag telling whether
 * the month falls in the current year.
 */
package com.nortalin.driver.screens.triphistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ItemTripHistoryMonthsBinding
import com.nortalin.driver.model.managers.TripHistoryManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The month strip of the trip history. The last month (the current one) starts selected; a tap selects a month and
 * asks the listener for its trips.
 */
class TripHistoryMonthAdapter(
    private val months: List<TripHistoryManager.DateValues>,
    private val listener: TripHistoryMonthListener
) : RecyclerView.Adapter<TripHistoryMonthAdapter.MonthViewHolder>() {

    interface TripHistoryMonthListener {
        fun selectMonth(fromDate: String, toDate: String, isCurrentYear: Boolean, label: String?)
    }

    /**
     * Starts on the last month; with an empty list this is -1 and no tile is selected.
     */
    private var selected = months.size - 1

    class MonthViewHolder(val binding: ItemTripHistoryMonthsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder =
        MonthViewHolder(ItemTripHistoryMonthsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = months.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        val context = holder.binding.root.context
        holder.binding.tvMonth.text = month.shortDateName
        val isSelected = position == selected
        holder.binding.tvMonth.setTextColor(ContextCompat.getColor(context,
            if (isSelected) R.color.base_context_primary else R.color.base_foreground_default))
        holder.binding.tvMonth.isSelected = isSelected
        holder.binding.root.setOnClickListener {
            // The position is read at click time because the holder may have been rebound since;
            // it is NO_POSITION while the adapter is being updated.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val old = selected
            selected = clicked
            // Both tiles are rebound so the highlight colour moves. Tapping the selected tile
            // rebinds it twice and still calls the listener.
            notifyItemChanged(old)
            notifyItemChanged(clicked)
            // The year comes from the device clock; the flag is true only when fromDate's text
            // starts with those four digits. Locale.UK keeps the digits Western, whatever the
            // device locale.
            val year = SimpleDateFormat("yyyy", Locale.UK).format(Date())
            // The manager's month ranges end in a space after the last day; the request takes the bare date.
            listener.selectMonth(month.fromDate, month.toDate.trim(), month.fromDate.startsWith(year), month.shortDateName)
        }
    }
}
