/*
 * Shows a mixed list of CampaignsItem entries as three row kinds: booster cards, section titles
 * and an empty placeholder. getItemViewType maps each item to 0, 1 or 2, and onCreateViewHolder
 * inflates the matching layout for that number, so the two methods must stay in step.
 * onBindViewHolder fills only cards and titles. A tap on a card reports its list position to the
 * shared presenter. Title text is worked out from how many titles come earlier in the list.
 */
package com.nortalin.driver.newer.earnings.views.boosters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.campaigns.CampaignsItem
import com.nortalin.driver.newer.common.BoostersStatus
import com.nortalin.driver.newer.earnings.presenters.boosters.BoostersPresenter

class BoostersAdapter(
    private val boosters: List<CampaignsItem>,
    private val presenter: BoostersPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the card views for a Booster item.
     */
    class BoostersViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvContent)
        val ivLeftIcon: ImageView = view.findViewById(R.id.icStart)
        val ivRightIcon: ImageView = view.findViewById(R.id.icEnd)
        /**
         * These are read from the freshly inflated view, so they keep the layout's own look for
         * the New status to restore later.
         */
        val defaultBackground = view.background
        val defaultElevation = view.elevation
    }

    class BoostersPrivateEmpty(private val view: View) : RecyclerView.ViewHolder(view)

    class BoostersTitle(private val view: View) : RecyclerView.ViewHolder(view) {
        val tvBoosterTypeTitle: TextView = view.findViewById(R.id.tv_title_item_private_boosters_title)
    }

    override fun getItemViewType(position: Int): Int {
        // This is an expression with no else, so these three branches must cover every
        // CampaignsItem subtype.
        return when(boosters[position]) {
            is CampaignsItem.Booster -> 0
            is CampaignsItem.BoosterTitle -> 1
            is CampaignsItem.BoosterPersonalizedEmpty -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is BoostersViewHolder) {
            // The cast holds because only Booster items get view type 0, which creates this
            // holder.
            val item = boosters[position] as CampaignsItem.Booster
            // A status other than New or Soon leaves the background and elevation as this reused
            // holder last had them.
            when(item.status) {
                BoostersStatus.New.value -> {
                    holder.itemView.background = holder.defaultBackground
                    holder.itemView.elevation = holder.defaultElevation
                }
                // Holders are reused, so the New branch restores the inflated background and
                // elevation that a Soon item changes here.
                BoostersStatus.Soon.value -> {
                    holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_gamification_card_disabled)
                    holder.itemView.isClickable = false
                    holder.itemView.elevation = 0f
                }
            }
            holder.tvTitle.text = item.name
            // leftImage and rightImage are used as drawable resource ids.
            holder.ivLeftIcon.setImageDrawable(
                ContextCompat.getDrawable(context, item.leftImage)
            )
            holder.ivRightIcon.setImageDrawable(
                ContextCompat.getDrawable(context, item.rightImage)
            )
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound and handed to the presenter as
                // the index into the list this adapter was built with.
                presenter.boosterSelected(position)
            }
        }
        // Title rows take their text from how many title rows come before this position: the
        // first shows the "new" text, the second the "soon" text, and every later one the
        // "special" text.
        if(holder is BoostersTitle) {
            // Example: for [Title, Booster, Title, Booster, Title], position 2 counts one earlier
            // title and shows the soon text. Position 4 counts two and shows the special text.
            // Each bind scans every item before the position.
            val titleOrder = boosters.take(position).count { it is CampaignsItem.BoosterTitle }
            when(titleOrder) {
                0 -> {
                    holder.tvBoosterTypeTitle.text =
                        VLApplication.instance.getString(R.string.newbooster)
                }
                1 -> {
                    holder.tvBoosterTypeTitle.text =
                        VLApplication.instance.getString(R.string.boostersoon)
                }
                else -> {
                    holder.tvBoosterTypeTitle.text =
                        VLApplication.instance.getString(R.string.boosterspecial)
                }
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_boosters, parent, false)
                BoostersViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_private_boosters_title, parent, false)
                BoostersTitle(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_private_boosters_empty, parent, false)
                BoostersPrivateEmpty(view)
            }
        }
    }

    override fun getItemCount() = boosters.size
}
