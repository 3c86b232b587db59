/*
 * Builds the screen that lists boosters, passing user actions to a BoostersPresenter and drawing
 * whatever list it hands back. onCreate wires the presenter to this view and calls viewCreated
 * last, so the presenter can answer with showBoosters at any point after that.
 */
package com.nortalin.driver.newer.earnings.views.boosters

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityBoostersBinding
import com.nortalin.driver.model.campaigns.CampaignsItem
import com.nortalin.driver.model.managers.gamification.boosters.BoosterManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.earnings.presenters.boosters.BoostersPresenter
import com.nortalin.driver.presenters.iviews.IBoostersView

class BoostersAct: BaseActivity(), IBoostersView {
    private lateinit var rvBoosters : RecyclerView
    private lateinit var binding : ActivityBoostersBinding
    private lateinit var presenter : BoostersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_boosters) as ActivityBoostersBinding
        rvBoosters = findViewById(R.id.rv_boosters)
        // The presenter gets this activity as its view, so showBoosters and help clicks flow
        // between the two.
        presenter = BoostersPresenter(this, BoosterManager())

        binding.rvBoosters.apply {
            layoutManager = LinearLayoutManager(this@BoostersAct,RecyclerView.VERTICAL,false)
        }

        setOnRightIconClicked {
            presenter.helpClicked()
        }
        presenter.viewCreated()
    }

    override fun showBoosters(boosters: List<CampaignsItem>) {
        // Each call builds a new adapter and replaces the old one, instead of updating rows in
        // place.
        binding.rvBoosters.adapter = BoostersAdapter(boosters, presenter)
    }
}
