/*
 * Shows a trip report as a RecyclerView list in two sections: a conditions header, one row per
 * condition, an optional warning row, a transactions title, then one row per transaction. The
 * warning row appears only when earningsManager.data is non-null with a Newbie level.
 * getItemCount, getItemViewType and the index helper in onBindViewHolder each repeat that check,
 * so row counts, types and list offsets agree. View types are 0 conditions header, 1 condition, 2
 * warning, 3 title and 4 transaction.
 */
package com.nortalin.driver.newer.earnings.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.vldesign.VLTag
import com.nortalin.driver.R
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.newer.common.DriverLevels
import com.nortalin.driver.newer.earnings.model.TripReportEvent
import com.nortalin.driver.newer.earnings.presenters.TripReportPresenter

class TripReportAdapterV2 constructor(
    private val conditions: List<TripReportEvent>,
    private val transactions: List<TripReportEvent>,
    private val earningsManager: EarningsManager,
    private val presenter: TripReportPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the count of non-event rows; it is rewritten and read only inside getItemCount.
     */
    private var sizeDelta = 1

    /**
     * Counts 2 header rows (conditions header and transactions title), plus 1 for a Newbie. For
     * example, 2 conditions and 3 transactions give 7 rows, or 8 for a Newbie.
     */
    override fun getItemCount(): Int {
        sizeDelta = 2
        earningsManager.data?.apply {
            sizeDelta += if (level == DriverLevels.Newbie) {
                1
            } else {
                0
            }
        }
        return conditions.size + transactions.size + sizeDelta
    }

    override fun getItemViewType(position: Int): Int {
        // Newbie layout: 0 is the header and 1..conditions.size are conditions, followed by the
        // warning, the title and the transactions. With 2 conditions, positions 1-2 are
        // conditions, 3 the warning, 4 the title and 5 onward transactions.
        val newbieFormula: (Int) -> Int = { pos: Int ->
            when (pos) {
                0 -> 0
                in 1..conditions.size -> 1
                conditions.size + 1 -> 2
                conditions.size + 2 -> 3
                else -> 4
            }
        }
        // Layout without the warning row, also used when data is null. The title check precedes
        // the range, but the two never overlap. With no conditions the range 1..0 is empty, so
        // position 1 is the title.
        val oldFormula: (Int) -> Int = { pos: Int ->
            when (pos) {
                0 -> 0
                conditions.size + 1 -> 3
                in 1..conditions.size -> 1
                else -> 4
            }
        }

        earningsManager.data?.apply {
            return if (level == DriverLevels.Newbie) {
                newbieFormula(position)
            } else {
                oldFormula(position)
            }
        }

        return oldFormula(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subtracts the rows before the first transaction: the header, the conditions and the
        // title, plus the warning for a Newbie. With 2 conditions, a Newbie's position 5 maps to
        // transactions[0]; otherwise position 4 does. Null data uses the non-Newbie offset,
        // matching oldFormula.
        fun getTransactionIndex(pos: Int): Int {
            earningsManager.data?.apply {
                return pos - when (level) {
                    DriverLevels.Newbie -> {
                        conditions.size + 3
                    }

                    else -> {
                        conditions.size + 2
                    }
                }
            }
            return pos - (conditions.size + 2)
        }

        val context = holder.itemView.context

        when (getItemViewType(position)) {
            4 -> {
                // The cast relies on onCreateViewHolder creating a TripReportViewHolder for type
                // 4.
                holder as TripReportViewHolder
                val event = transactions[getTransactionIndex(position)]
                holder.tvTitle.text = event.text
                holder.tvCode.setTagText(event.code.toString())
                holder.tvCode.getText().setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_context_white
                    )
                )
                holder.tvCode.setTagBackground(R.drawable.bg_trip_report_code)
                if (event.isSuccess) {
                    holder.ivIcon.setTagBackground(R.drawable.bg_trip_report_success)
                    holder.ivIcon.setIconDrawable(R.drawable.ic_trip_report_check)
                } else {
                    holder.ivIcon.setTagBackground(R.drawable.bg_trip_report_fail)
                    holder.ivIcon.setIconDrawable(R.drawable.ic_trip_report_fail)
                }
                holder.ivIcon.setTagIconTint(R.color.base_context_white)
            }

            3 -> {}
            // The listener is set again on every bind and forwards taps to presenter.helpClicked.
            2 -> {
                holder as TripReportNewbieWarning
                holder.tvWarning.setOnClickListener {
                    presenter.helpClicked()
                }
            }

            1 -> {
                holder as TripReportConditionsViewHolder
                // Condition rows start right after the header, so position 1 maps to
                // conditions[0].
                val event = conditions[position - 1]
                holder.tvTitleCn.text = event.text
                holder.tvCodeCn.setTagText(event.code.toString())
                // The styling matches transaction rows: white code text on the code background,
                // and a success or fail icon by isSuccess.
                holder.tvCodeCn.getText().setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_context_white
                    )
                )
                holder.tvCodeCn.setTagBackground(R.drawable.bg_trip_report_code)
                if (event.isSuccess) {
                    holder.ivIconCn.setTagBackground(R.drawable.bg_trip_report_success)
                    holder.ivIconCn.setIconDrawable(R.drawable.ic_trip_report_check)
                } else {
                    holder.ivIconCn.setTagBackground(R.drawable.bg_trip_report_fail)
                    holder.ivIconCn.setIconDrawable(R.drawable.ic_trip_report_fail)
                }
                holder.ivIconCn.setTagIconTint(R.color.base_context_white)
            }

            0 -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> {
                TripReportViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_trip_report, parent, false)
                )
            }

            3 -> {
                TripReportTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_trip_report_title, parent, false)
                )
            }

            2 -> {
                TripReportNewbieWarning(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_detail_list_from_trips_newbie, parent, false)
                )
            }

            1 -> {
                TripReportConditionsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_trip_report_conditions, parent, false)
                )
            }

            else -> {
                // Reached for type 0. The conditions header reuses the plain title holder with its
                // own layout, since neither header binds any data.
                TripReportTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_trip_report_conditions_title, parent, false)
                )
            }
        }
    }

    class TripReportViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        val tvTitle: TextView = v.findViewById(R.id.tv_title_cn)
        val tvCode: VLTag = v.findViewById(R.id.tv_code_cn)
        val ivIcon: VLTag = v.findViewById(R.id.iv_icon_cn)
    }

    class TripReportTitleViewHolder(private val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Finds the same view ids as TripReportViewHolder, but is created from the conditions item
     * layout.
     */
    class TripReportConditionsViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        val tvTitleCn: TextView = v.findViewById(R.id.tv_title_cn)
        val tvCodeCn: VLTag = v.findViewById(R.id.tv_code_cn)
        val ivIconCn: VLTag = v.findViewById(R.id.iv_icon_cn)
    }

    class TripReportNewbieWarning(private val v: View) : RecyclerView.ViewHolder(v) {
        val tvWarning: TextView = v.findViewById(R.id.tv_warning_detail_list_from_trips_newbie)
    }
}
