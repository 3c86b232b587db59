/*
 * Shows a trip report as a RecyclerView list: an optional warning row, one title row, then one row
 * per TripReportEvent. The warning row appears only when earningsManager.data is non-null and its
 * level is Newbie. getItemCount, getItemViewType and onBindViewHolder each read that level so they
 * agree on the layout. getItemCount stores the number of leading rows in sizeDelta, and
 * onBindViewHolder subtracts it from the position to index into list.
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

class TripReportAdapterV1 constructor(
    private val list: List<TripReportEvent>,
    private val earningsManager: EarningsManager,
    private val presenter: TripReportPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Number of header rows shown before the list items
    private var sizeDelta = 1

    /**
     * Recomputes sizeDelta on every call: 1 for the title, plus 1 when data is non-null with a
     * Newbie level. With null data no warning row is counted. A Newbie with 3 events gets 2 + 3 =
     * 5 rows.
     */
    override fun getItemCount(): Int {
        sizeDelta = 1
        earningsManager.data?.apply {
            sizeDelta += if (level == DriverLevels.Newbie) {
                1
            } else {
                0
            }
        }
        return list.size + sizeDelta
    }

    /**
     * Uses the same level check as getItemCount. For a Newbie, position 0 is the warning (2), 1
     * the title (0) and the rest events (1). Otherwise, including null data, only position 0 is
     * the title.
     */
    override fun getItemViewType(position: Int): Int {
        earningsManager.data?.apply {
            return if (level == DriverLevels.Newbie) {
                when (position) {
                    0 -> 2
                    1 -> 0
                    else -> 1
                }
            } else {
                when (position) {
                    0 -> 0
                    else -> 1
                }
            }
        }

        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        when (getItemViewType(position)) {
            2 -> {
                // The cast holds because onCreateViewHolder builds a TripReportNewbieWarning for
                // any type other than 0 and 1. The listener is set again on each bind and forwards
                // taps to presenter.helpClicked.
                holder as TripReportNewbieWarning
                holder.tvWarning.setOnClickListener {
                    presenter.helpClicked()
                }
            }

            0 -> {}
            else -> {
                // sizeDelta changes only in getItemCount, so this index matches the layout only if
                // the count was taken with the current level. For a Newbie, position 2 maps to
                // list[0] and position 4 to list[2].
                val index = position - sizeDelta
                if (position > sizeDelta - 1) {
                    holder as TripReportViewHolder
                    val event = list[index]
                    holder.tvTitle.text = event.text
                    holder.tvCode.setTagText(event.code.toString())
                    // The code badge always gets white text on the code background. The result
                    // icon picks the success or fail drawables by isSuccess.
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

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                TripReportViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_trip_report, parent, false)
                )
            }

            0 -> {
                TripReportTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_trip_report_title, parent, false)
                )
            }

            else -> {
                TripReportNewbieWarning(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_detail_list_from_trips_newbie, parent, false)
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

    class TripReportNewbieWarning(private val v: View) : RecyclerView.ViewHolder(v) {
        val tvWarning: TextView = v.findViewById(R.id.tv_warning_detail_list_from_trips_newbie)
    }
}
