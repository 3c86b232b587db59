/*
 * Renders a fixed list of Earning rows in a RecyclerView. onCreateViewHolder inflates the item
 * binding, and onBindViewHolder passes the Earning at that index to ViewHolder.bind. bind sets
 * colours, texts and visibility from the earning's status and boosterId. Row taps reach the
 * EarningsDetailListPresenter only for rows whose boosterId is -1. isForMoney only picks the
 * currency label shown beside each amount.
 */
package com.nortalin.driver.newer.earnings.views

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.vldesign.extensions.gone
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.databinding.ItemDetailListFromTripsBinding
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.newer.common.TripReportStatus
import com.nortalin.driver.newer.earnings.model.Earning
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsDetailListPresenter

class EarningsDetailListAdapter(
    private val presenter: EarningsDetailListPresenter,
    private val earnings: List<Earning>, private val isForMoney: Boolean
) :
    RecyclerView.Adapter<EarningsDetailListAdapter.ViewHolder>() {

    init {
        // Stable ids come from getItemId, which returns the position itself, so a row's id changes
        // if the list is reordered.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(earnings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDetailListFromTripsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = earnings.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder is only reused for the same position, and
     * the gone() calls and colours set in bind never carry over to another row.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class ViewHolder(private val binding: ItemDetailListFromTripsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(earning: Earning) {
            // Colour is set only when amount is present and status is Success or Fail; any other
            // case leaves the colour the view already has.
            if (earning.amount != null && earning.status == TripReportStatus.Success.value) {
                binding.tvAmount.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_context_affirmative
                    )
                )
                binding.tvCurrency.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_context_affirmative
                    )
                )
            } else if (earning.amount != null && earning.status == TripReportStatus.Fail.value) {
                binding.tvAmount.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_context_destructive
                    )
                )
                binding.tvCurrency.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_context_destructive
                    )
                )
            }

            binding.tvTitle.text = earning.title
            binding.tvDate.text = earning.day
            binding.tvAmount.text =
                if (earning.status == TripReportStatus.Preparing.value && earning.boosterId == -1) {
                    binding.tvCurrency.gone()
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.base_context_secondary
                        )
                    )
                    binding.tvAmount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        binding.root.context.resources.getDimension(R.dimen.basic_body_default_font_size)
                    )
                    binding.tvAmount.typeface =
                        ResourcesCompat.getFont(binding.root.context, R.font.nunito_regular)
                    VLApplication.getInstance().getString(R.string.earnings_calculating)
                } else {
                    // Strips the lira sign and P before trimming, so "₺ 120" becomes "120"; a null
                    // amount leaves the text empty.
                    earning.amount?.replace("₺", "")?.replace("P", "")?.trim()
                }
            // The label is set even when tvCurrency was hidden above.
            binding.tvCurrency.text = if (isForMoney) {
                VLApplication.getInstance().getString(R.string.turk_lirasi)
            } else {
                VLApplication.getInstance().getString(R.string.points)
            }
            binding.tvRouteName.text = earning.routeName
            binding.tvDriverName.text =
                "${UserManager.getInstance().driver?.userProfile?.firstName} ${UserManager.getInstance().driver?.userProfile?.lastName}"
            // Any status other than Preparing or Success, including Fail, shows the declined text.
            binding.tvStatus.text = if (earning.status == TripReportStatus.Fail.value) {
                VLApplication.getInstance().getString(R.string.earnings_declined)
            } else if (earning.status == TripReportStatus.Preparing.value) {
                VLApplication.getInstance().getString(R.string.earnings_waiting)
            } else if (earning.status == TripReportStatus.Success.value) {
                VLApplication.getInstance().getString(R.string.earnings_approved)
            } else {
                VLApplication.getInstance().getString(R.string.earnings_declined)
            }
            // Booster rows keep the driver name and status but lose the arrow; other rows are the
            // reverse.
            if (earning.boosterId != -1) {
                binding.abArrow.gone()
            } else {
                binding.tvDriverName.gone()
                binding.tvStatus.gone()
            }
            binding.root.setOnClickListener {
                // Booster rows still take the click but forward nothing.
                if (earning.boosterId == -1) presenter.earningSelected(earning)
            }
        }
    }
}
