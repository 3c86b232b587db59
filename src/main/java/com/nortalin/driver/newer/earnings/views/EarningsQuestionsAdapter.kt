/*
 * Lists questions as collapsible rows. Each row has a title, an arrow and a WebView that shows the
 * HTML answer inside an ExpandableLayout. Tapping the title or the arrow calls toggle. toggle
 * keeps track of the open row in openedHolder, collapses that row when a different one is tapped,
 * and then flips the tapped row. When binding, the row whose position equals the manager's
 * selectedId is opened once, and selectedId is reset to -1.
 */
package com.nortalin.driver.newer.earnings.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.EarningsQuestionsManager
import com.nortalin.driver.newer.earnings.model.Question

import java.util.ArrayList

import net.cachapa.expandablelayout.ExpandableLayout

class EarningsQuestionsAdapter(private val questions: ArrayList<Question>) :
        RecyclerView.Adapter<EarningsQuestionsAdapter.QuestionViewHolder>() {
    /**
     * Holds the expanded row's holder, or null when no row is open. It is compared by holder
     * object, not by position.
     */
    private var openedHolder: QuestionViewHolder? = null

    class QuestionViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val erlExpendable: ExpandableLayout = rootView.findViewById(R.id.erl_expendabl_item_earnings_questione)
        val ivArrow: ImageView = rootView.findViewById(R.id.iv_arrow_item_earnings_question)
        val tvTitle: TextView = rootView.findViewById(R.id.tv_title_item_earnings_question)
        val wvWeb: WebView = rootView.findViewById(R.id.wv_web_item_earnings_question)
    }

    // Collapses the previously opened item (if another one) and toggles the tapped one.
    private fun toggle(holder: QuestionViewHolder) {
        // Taken when no row is open or a different holder is open. Tapping the open holder again
        // only clears the field, and the block below collapses it.
        if (openedHolder?.equals(holder) != true) {
            openedHolder?.apply {
                erlExpendable.toggle()

                // The old row has already been toggled, so its arrow follows its new state: 180
                // degrees when expanded, 0 when collapsed.
                if (erlExpendable.isExpanded) {
                    ivArrow.animate().rotation(180f)
                    ivArrow.setColorFilter(ContextCompat.getColor(ivArrow.context, R.color.base_context_secondary), android.graphics.PorterDuff.Mode.SRC_IN)
                } else {
                    ivArrow.animate().rotation(0f)
                    ivArrow.setColorFilter(ContextCompat.getColor(ivArrow.context, R.color.base_context_primary), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }

            openedHolder = holder
        } else {
            openedHolder = null
        }

        holder.apply {
            if (erlExpendable.isExpanded) {
                ivArrow.animate().rotation(0f)
                ivArrow.setColorFilter(ContextCompat.getColor(ivArrow.context, R.color.base_context_secondary), android.graphics.PorterDuff.Mode.SRC_IN)
            } else {
                ivArrow.animate().rotation(180f)
                ivArrow.setColorFilter(ContextCompat.getColor(ivArrow.context, R.color.base_context_primary), android.graphics.PorterDuff.Mode.SRC_IN)
            }

            erlExpendable.toggle()
        }
    }

    public override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item: Question = questions[position]

        holder.tvTitle.text = item.title
        // The answer is loaded as UTF-8 HTML with no base URL.
        holder.wvWeb.loadDataWithBaseURL(null, item.content, "text/html", "UTF-8", null)

        // The listeners are set again on every bind, so they capture the holder that is showing
        // this position now.
        holder.tvTitle.setOnClickListener { toggle(holder) }
        holder.ivArrow.setOnClickListener { toggle(holder) }

        val manager = EarningsQuestionsManager.getInstance()

        // Example: with selectedId 3, binding position 3 first sets selectedId to -1 and then
        // opens the row. Clearing it first means a later rebind of position 3 does not toggle the
        // row shut again.
        if (manager.selectedId == position) {
            manager.selectedId = -1
            toggle(holder)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, type: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_earnings_question, parent, false) as View
        return QuestionViewHolder(view)
    }

    /**
     * The size of the list passed in at construction. The adapter never changes the list.
     */
    public override fun getItemCount(): Int = questions.size
}
