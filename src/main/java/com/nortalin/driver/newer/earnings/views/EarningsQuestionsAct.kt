/*
 * Opens the question list screen. On create it binds the layout, reports the screen to analytics
 * as "FAQ" and builds a presenter over the shared questions manager. It sets a vertical layout
 * manager before calling viewCreated, and the presenter then hands the questions back through
 * showQuestions.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityEarningsQuestionsBinding
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.EarningsQuestionsManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.earnings.model.Question
import com.nortalin.driver.newer.earnings.presenters.EarningsQuestionsPresenter
import com.nortalin.driver.presenters.iviews.IQuestionsView

import java.util.ArrayList

class EarningsQuestionsAct : BaseActivity(), IQuestionsView {

    private lateinit var presenter: EarningsQuestionsPresenter
    private lateinit var binding: ActivityEarningsQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setContentViewBinding(R.layout.activity_earnings_questions)
        AnalyticsManager.getInstance().setScreen("FAQ", this)

        presenter = EarningsQuestionsPresenter(this, EarningsQuestionsManager.getInstance())
        // Set before viewCreated so that an adapter given in showQuestions can lay out its rows at
        // once.
        binding.rvQuestionsEarnings.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        presenter.viewCreated()
    }

    override fun showQuestions(list: ArrayList<Question>) {
        // Each call installs a new adapter. Which row is open is held in the adapter, so that
        // state starts over.
        binding.rvQuestionsEarnings.adapter = EarningsQuestionsAdapter(list)
    }
}
