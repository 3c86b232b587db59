/*
 * Runs a form for adding a passenger: a name, a phone number, a route and a company. Each input
 * goes to NewPassengerPresenter as it changes. The presenter calls back to fill the spinners,
 * select entries, enable the save button and show a success screen. Both spinner lists start with
 * a header row, so presenter indexes are shifted by one when selecting. When the success screen
 * returns RESULT_OK, the form closes.
 */
package com.nortalin.driver.newer.earnings.views.boosters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityNewPassengerBinding
import com.nortalin.driver.model.Company
import com.nortalin.driver.model.Route
import com.nortalin.driver.model.managers.gamification.boosters.NewPassengerManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.common.view.FullScreenSuccessAct
import com.nortalin.driver.newer.earnings.presenters.boosters.NewPassengerPresenter
import com.nortalin.driver.presenters.iviews.INewPassengerView

class NewPassengerAct : BaseActivity(), INewPassengerView {
    private lateinit var binding: ActivityNewPassengerBinding
    private lateinit var presenter: NewPassengerPresenter

    companion object {
    }

    /**
     * Links the result in onActivityResult to the success screen started in showSuccessPopup.
     */
    private val SUCCESS_POPUP_REQUEST_CODE = 666

    /**
     * Prefills the fixed "+90 " prefix and moves the cursor to its end, at index 4, so typing
     * appends after it.
     */
    private fun setPhoneEdittext() {
        binding.etPhoneNewPassenger.setText("+90 ")
        binding.etPhoneNewPassenger.text?.length?.let {
            Selection.setSelection(
                binding.etPhoneNewPassenger.text,
                it
            )
        }

        binding.etPhoneNewPassenger.filters = arrayOf(
            // Maximum Length of the Phone Number.
            InputFilter.LengthFilter(14),
        )

        // Phone keypad input
        binding.etPhoneNewPassenger.inputType = InputType.TYPE_CLASS_PHONE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result keeps the form open.
        if (requestCode == SUCCESS_POPUP_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_new_passenger) as ActivityNewPassengerBinding
        binding.setActivity(this)
        // The presenter is created before the listeners are attached, since each listener calls
        // it.
        presenter = NewPassengerPresenter(this, NewPassengerManager())

        binding.spRoutesNewPassenger.getSpinner().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // If header is selected
                    if ("${parent?.getItemAtPosition(position)}"
                        == getString(R.string.newpassenger_route)) {
                        (view as TextView).setTextColor(
                            ContextCompat.getColor(
                                this@NewPassengerAct,
                                R.color.base_foreground_default_secondary
                            )
                        )
                    }
                    // This is the raw spinner position, so route i from the presenter's list
                    // arrives as i + 1.
                    presenter.routeSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.spCompaniesNewPassenger.getSpinner().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // If header is selected
                    if ("${parent?.getItemAtPosition(position)}"
                        == getString(R.string.newpassenger_company)) {
                        (view as TextView).setTextColor(
                            ContextCompat.getColor(
                                this@NewPassengerAct,
                                R.color.base_foreground_default_secondary
                            )
                        )
                    }
                    // As with routes, position 0 is the header and company i arrives as i + 1.
                    presenter.companySelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


        binding.etNameNewPassenger.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change sends the whole current name, not just the edit.
                presenter.setPassengerName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPhoneNewPassenger.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // If an edit breaks the prefix, the whole field is reset. For example, "+9
                    // 123" becomes "+90 " and loses the digits. The setText call fires this
                    // watcher again, and on that pass the check succeeds.
                    if (!s.toString().startsWith("+90 ")) {
                        binding.etPhoneNewPassenger.setText("+90 ")
                        binding.etPhoneNewPassenger.text?.length?.let {
                            Selection.setSelection(
                                binding.etPhoneNewPassenger.text,
                                it
                            )
                        }
                    }
                    binding.etPhoneNewPassenger.text?.let {
                        // The first three characters are dropped, so "+90 12" passes " 12" to the
                        // presenter.
                        presenter.setPassengerPhone(it.toString()
                                .substring(3))
                    }
                }
            }
        })

        // This runs after the watchers are attached, so the initial prefix goes through the phone
        // watcher to the presenter.
        setPhoneEdittext()
        // This is called last so that any callbacks from the presenter reach a fully wired view.
        presenter.viewCreated()
    }

    override fun showCompanies(companies: List<Company>) {
        var companyList : MutableList<String> = mutableListOf()
        // The header goes first, then names in the order given, which puts company i at spinner
        // position i + 1.
        companyList.add(getString(R.string.newpassenger_company))
        for (company in companies) {
            companyList.add(company.name)
        }
        binding.spCompaniesNewPassenger.setSpinnerList(companyList)

    }

    override fun showRoutes(routes: List<Route>) {
        var routeList : MutableList<String> = mutableListOf()
        // Same layout as the company list: the header is at 0 and route i is at i + 1.
        routeList.add(getString(R.string.newpassenger_route))
        for (route in routes) {
            routeList.add(route.name)
        }
        binding.spRoutesNewPassenger.setSpinnerList(routeList)
    }

    override fun showSuccessPopup() {
        val popup = Intent(this, FullScreenSuccessAct::class.java)
        // FullScreenSuccessAct reads its title under this extra key.
        popup.putExtra(
            "SUCCESS_POPUP_TITLE",
            getString(R.string.newpassenger_success)
        )
        startActivityForResult(
            popup,
            SUCCESS_POPUP_REQUEST_CODE
        )
    }

    override fun clearCompanies() {
        // Removing the adapter empties the spinner until showCompanies sets a new list.
        binding.spCompaniesNewPassenger.getSpinner().adapter = null
    }

    override fun isButtonEnabled(isEnabled: Boolean) {
        binding.btSaveNewPassenger.isEnabled = isEnabled
    }

    /**
     * This is public so code outside the class, such as the layout binding given this activity in
     * onCreate, can trigger a save. It only forwards to the presenter.
     */
    fun saveActionClick() {
        presenter.save()
    }

    override fun selectCompany(index: Int) {
        // The +1 skips the header row added in showCompanies.
        return binding.spCompaniesNewPassenger.getSpinner().setSelection(index + 1)
    }

    override fun selectRoute(index: Int) {
        // The +1 skips the header row added in showRoutes.
        return binding.spRoutesNewPassenger.getSpinner().setSelection(index + 1)
    }
}
