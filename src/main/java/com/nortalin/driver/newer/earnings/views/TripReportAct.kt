/*
 * Shows the report for one trip: title, route, date, money, points and a list of trip items.
 * onCreate creates a TripReportPresenter over the TripReportManager instance and sets up a
 * vertical list. It routes the help icon, the newbie banner and the report button to the
 * presenter, then calls viewCreated. The presenter fills the screen through ITripReportView.
 * Drivers whose level in EarningsManager is Newbie see a greyed-out summary and a banner in place
 * of the list.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.vldesign.extensions.gone
import com.example.vldesign.extensions.visible
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityTripReportBinding
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.newer.common.DriverLevels
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.common.view.GenericEmptyView
import com.nortalin.driver.newer.earnings.model.TripReport
import com.nortalin.driver.newer.earnings.presenters.TripReportPresenter
import com.nortalin.driver.presenters.iviews.ITripReportView

class TripReportAct : BaseActivity(), ITripReportView {
    private lateinit var binding: ActivityTripReportBinding
    private lateinit var presenter: TripReportPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding<ActivityTripReportBinding>(R.layout.activity_trip_report)
        binding.setActivity(this)

        presenter = TripReportPresenter(this,TripReportManager.getInstance())
        // The adapter is only attached later, in showTripReport.
        binding.rvListTripReport.layoutManager = LinearLayoutManager(
             this,
            LinearLayoutManager.VERTICAL,
            false
        )
        setOnRightIconClicked(modelClick=  {
            presenter.helpClicked()
        })
        binding.btnReportProblem.setOnClickListener {
            reportActionClick()
        }
        // The newbie banner opens the same help flow as the right icon.
        binding.nvNewbie.setOnClickListener {
            newbieNotificationClick()
        }
        presenter.viewCreated()
    }

    override fun setNewbieNotification(){
        // data is nullable; when it is null the comparison is false and the screen keeps its
        // normal look. For Newbie, the list is hidden and every amount, point text and icon is
        // tinted with the secondary foreground colour.
        if(EarningsManager.getInstance().data?.level == DriverLevels.Newbie){
            binding.nvNewbie.visible()
            binding.rvListTripReport.gone()
            binding.tvAmount.setTextColor(ContextCompat.getColor(this,R.color.base_foreground_default_secondary))
            binding.tvCurrency.setTextColor(ContextCompat.getColor(this,R.color.base_foreground_default_secondary))
            binding.tvPoint.setTextColor(ContextCompat.getColor(this,R.color.base_foreground_default_secondary))
            binding.tvPointContent.setTextColor(ContextCompat.getColor(this,R.color.base_foreground_default_secondary))
            binding.ivMoneyBill.setColorFilter(ContextCompat.getColor(this, R.color.base_foreground_default_secondary))
            binding.ivTrophy.setColorFilter(ContextCompat.getColor(this, R.color.base_foreground_default_secondary))

        }

    }

    override fun showEmptyView() {
        // Newbie drivers already see the banner in place of the list, so no empty view is added
        // for them.
        if(EarningsManager.getInstance().data?.level == DriverLevels.Newbie){
            return
        }

        // The container is made visible before the empty-view fragment is shown into it by its id.
        binding.flContainerTripReport.visibility = View.VISIBLE
        val message = getString(R.string.empty_trip_report_explanation)

        GenericEmptyView
            .Builder(R.id.fl_container_trip_report, supportFragmentManager)
            .setMessage(message)
            .setImage(R.drawable.ic_box_open_solid)
            .show()
    }

    override fun showTripReport(report: TripReport) {
        binding.tvTripTitleTripReport.text = report.title
        binding.tvRouteNameTripReport.text = report.routeName

        var amount = report.money
        amount = amount.replace("\u20ba","").trim()
        binding.tvAmount.text = amount

        var points = report.points
        // Every "P" is stripped, not just a trailing one, and the rest is trimmed: "120 P" becomes
        // "120".
        points = points.replace("P","").trim()
        binding.tvPointContent.text = points

        binding.tvDateTripReport.text = report.date

        // Version 1 reports list only events; any other version uses conditions and transactions.
        // When the chosen lists are empty, no adapter is set and the list stays blank.
        if(report.version == 1){
            if (report.events.isNotEmpty()){
                val adapter1 = TripReportAdapterV1(report.events,EarningsManager.getInstance(),presenter)
                binding.rvListTripReport.adapter = adapter1
            }

        }else{
            if(report.conditions.isNotEmpty() || report.transactions.isNotEmpty()){
                val adapter2 = TripReportAdapterV2(report.conditions,report.transactions,EarningsManager.getInstance(),presenter)
                binding.rvListTripReport.adapter = adapter2
            }
            // V2
        }
    }

    /**
     * Not called from this class except through the banner's listener. It shares the help action
     * with the right icon.
     */
    fun newbieNotificationClick(){
        presenter.helpClicked()
    }
    fun reportActionClick(){
        presenter.reportProblemClicked()

    }

}
