/*
 * Binds LeaderboardDriver entries to rows of one item layout, showing name, route, rank tag and
 * points with their unit. On the leaderboard page a null is inserted at index 0 and drawn as a
 * header row, so every driver sits one position lower. The owner sets meIndex after construction,
 * and the row at position meIndex - 1 is drawn with bold text, a selected card background and an
 * orange rank tag. Any row click calls the optional onItemClick callback.
 */
package com.nortalin.driver.newer.earnings.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.vldesign.VLTag
import com.example.vldesign.extensions.gone
import com.example.vldesign.extensions.visible
import com.nortalin.driver.R
import com.nortalin.driver.newer.earnings.model.LeaderboardDriver

class LeaderboardAdapter(
        private val drivers : MutableList<LeaderboardDriver?>,
        private val onItemClick: (() -> Unit)? = null,
        private val isLeaderBoardPage: Boolean = false
) : RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {

    init {
        // Each id is simply the row's position, as returned by getItemId.
        setHasStableIds(true)
        // A null entry at the top is rendered as the list header
        if (isLeaderBoardPage) {
            // This inserts into the list passed in, so that list grows by one. It also makes
            // getItemCount count the header.
            drivers.add(0,null)
        }
    }

    /**
     * The default -1 makes the highlight check compare against position -2, which no row has, so
     * nothing is highlighted.
     */
    var meIndex = -1
    var isFullBold = false
    var shouldShowDetail = true

    override fun onBindViewHolder(viewHolder: LeaderboardViewHolder, position: Int) {
        val item = drivers[position]
        // Position 0 is treated as a header only on the leaderboard page; elsewhere it binds as a
        // normal driver.
        if (isLeaderBoardPage && position == 0) {
            // Resource 0 removes the row background, so the header has no card behind it.
            viewHolder.root.setBackgroundResource(0)
            viewHolder.headerIcon.visible()
            viewHolder.tvName.gone()
            viewHolder.tvPoint.gone()
            viewHolder.tagRank.gone()
            viewHolder.tvCurrency.gone()
            viewHolder.tvSubtitle.gone()
        }
        else {
            viewHolder.tvName.text = item?.name
            viewHolder.tvSubtitle.text = item?.route

            // Every driver row starts from the gray tag and white semibold rank text; the
            // highlight branch below then swaps in the orange tag.
            viewHolder.tagRank.setTagBackground(R.drawable.bg_tag_point_gamification_gray)
            viewHolder.tagRank.setTagText(item?.order ?: "")
            viewHolder.tagRank.getText().setTextColor(ContextCompat.getColor(viewHolder.v.context, R.color.base_context_white))
            viewHolder.tagRank.getText().typeface = ResourcesCompat.getFont(viewHolder.v.context, R.font.nunito_semibold)

            viewHolder.tvPoint.text = item?.points?.value
            viewHolder.tvCurrency.text = " ${item?.points?.unit}"

            // With meIndex 4 only position 3 matches. With the header in place, that row shows the
            // fourth list entry.
            if (position == meIndex - 1) {
                viewHolder.tvName.typeface = ResourcesCompat.getFont(viewHolder.v.context, R.font.nunito_semibold)
                viewHolder.tvPoint.typeface = ResourcesCompat.getFont(viewHolder.v.context, R.font.nunito_semibold)
                viewHolder.root.background = ContextCompat.getDrawable(viewHolder.v.context, R.drawable.bg_gamification_card_selected)
                viewHolder.tagRank.setTagBackground(R.drawable.bg_tag_point_gamification_orange)
            }
        }

        // The listener is set on every row, including the header. When no callback was given, a
        // click does nothing.
        viewHolder.itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_leader_board_earnings, parent, false).let {
            LeaderboardViewHolder(it)
        }
    }

    override fun getItemCount(): Int {
        return drivers.size
    }

    /**
     * Ids equal positions, so they stay stable only while the list's order and size do not change.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Giving each position its own view type means RecyclerView reuses a holder only for the same
     * position. So the header holder is never rebound as a driver, and a highlighted holder never
     * reaches another row.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Looks up each child view once, when the holder is created, so binding does no findViewById.
     * tvSubtitle is found by the id tvRoute.
     */
    class LeaderboardViewHolder(val v : View) : RecyclerView.ViewHolder(v){
        val tvName: TextView = v.findViewById(R.id.tvName)
        val tvSubtitle: TextView = v.findViewById(R.id.tvRoute)
        val tagRank: VLTag = v.findViewById(R.id.tagRank)
        val tvPoint: TextView = v.findViewById(R.id.tvPoint)
        val root: ConstraintLayout = v.findViewById(R.id.clRoot)
        val headerIcon: ImageView = v.findViewById(R.id.ivListHeaderIcon)
        val tvCurrency: TextView = v.findViewById(R.id.tvCurrency)
    }
}
