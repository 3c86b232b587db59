/*
 * Lets the driver type a problem report and send it through a ReportProblemPresenter backed by the
 * ReportProblemManager instance. Each text edit is forwarded to the presenter, and the send action
 * passes the current text. The presenter answers through IReportProblemView by toggling the send
 * button and showing a confirmation popup, whose button reports back to it.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityReportProblemBinding
import com.nortalin.driver.model.managers.gamification.ReportProblemManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.common.view.NortaLinPopupAct
import com.nortalin.driver.newer.earnings.presenters.ReportProblemPresenter
import com.nortalin.driver.presenters.iviews.IReportProblemView

class ReportProblemAct : BaseActivity(), IReportProblemView {
    private lateinit var binding: ActivityReportProblemBinding
    private lateinit var presenter: ReportProblemPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding<ActivityReportProblemBinding>(R.layout.activity_report_problem)
        // Hands this activity to the binding, so the layout can reach public methods such as
        // sendActionClick.
        binding.setActivity(this)

        presenter = ReportProblemPresenter(this,ReportProblemManager.getInstance())
        setOnRightIconClicked(modelClick=  {
            presenter.helpClicked()
        })

        binding.etProblemReportProblem.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Runs after every edit with the whole current text, not just the changed part.
                // The other two watcher methods are left empty.
                presenter.problemChanged(editable.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        setLeftIcon(R.drawable.ic_times_alt)
        presenter.viewCreated()
    }


    /**
     * Not called from this class. It reads the field at tap time, so the latest text is sent.
     */
    fun sendActionClick(){
        presenter.sendClicked(binding.etProblemReportProblem.text.toString())
    }

    override fun showSuccessPopup() {
        // The popup is not cancellable, so the driver leaves it through its one button, which is
        // routed to popupOkayClicked.
        NortaLinPopupAct.Builder(this)
            .setCancellable(false)
            .setTitle(getString(R.string.got_your_message))
            .setMessage(getString(R.string.got_your_message_explanation))
            .setSecondaryButtonText(getString(R.string.okay))
            .setOnSecondaryButtonClickListener(clickListener = {
                presenter.popupOkayClicked()
            })
            .show()
    }

    override fun changeButtons(isWorking: Boolean) {
        // While isWorking is true the send button is disabled, which blocks a second tap.
        binding.btSendReportProblem.isEnabled = !isWorking
    }


}
