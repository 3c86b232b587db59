/*
 * Collects a new passenger's name, phone, route and company, enables the save button only when all
 * of them pass checkFields, and submits them through the manager. viewCreated loads the routes.
 * The route and company pickers report positions in which 0 means nothing chosen, and the
 * presenter keeps zero-based indices into routes and into the chosen route's companies. A
 * successful save also posts the device's last known location separately, then shows the success
 * popup.
 */
package com.nortalin.driver.newer.earnings.presenters.boosters

import com.nortalin.driver.R
import com.nortalin.driver.model.Route
import com.nortalin.driver.model.managers.gamification.boosters.NewPassengerManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.NewPassengerRequestModel
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.presenters.iviews.INewPassengerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewPassengerPresenter(
    private val view: INewPassengerView,
    private val manager: NewPassengerManager
) {

    //<editor-fold desc="Fields">
    private var routes: List<Route>? = null
    /**
     * -1 means no company is chosen; any other value is an index into the selected route's
     * companies.
     */
    private var selectedCompanyIndex = -1
    private var selectedRouteIndex = -1
    private var passengerName: String = ""
    private var passengerPhone: String = ""
    //</editor-fold>

    //<editor-fold desc="Methods">
    fun checkFields() {
        // Spaces are ignored in the length rule. For example, a stored phone of "555 123 45 6" has
        // only 9 characters without spaces, so the button stays disabled.
        if (passengerName.isEmpty() || selectedCompanyIndex < 0 ||
            selectedRouteIndex < 0 || passengerPhone.isEmpty() ||
            passengerPhone.replace(" ", "").length < 10
        ) {
            view.isButtonEnabled(false)
            return
        }
        view.isButtonEnabled(true)
    }

    fun companySelected(selectedPos: Int) {
        if (selectedPos == 0) {
            // Position 0 clears the choice, so checkFields turns the button off.
            selectedCompanyIndex = -1
            checkFields()
        } else {
            // Picker position 2 maps to company index 1.
            selectedCompanyIndex = selectedPos - 1
            checkFields()
        }
    }

    fun getRoutesFail(msg: String?) {
        view.hideLoading()
        if (msg == null) {
            view.showGenericErrorMessage()
        } else {
            view.showErrorMessage(msg)
        }
    }

    fun getRoutesSuccess(routes: List<Route>) {
        view.hideLoading()
        this.routes = routes
        view.showRoutes(routes)

        // A lone route is selected in the view without user input.
        if (routes.size == 1) {
            view.selectRoute(0)
        }
    }

    fun routeSelected(selectedPos: Int) {
        if (selectedPos == 0) {
            view.clearCompanies()
            selectedCompanyIndex = -1
            checkFields()
            return
        }

        val pos = selectedPos - 1
        if (routes == null || pos > routes!!.size || pos < 0) {
            return
        }

        selectedRouteIndex = pos
        // A new route invalidates any earlier company, so the index resets and the list is cleared
        // before the route's companies are shown.
        selectedCompanyIndex = -1
        view.clearCompanies()

        checkFields()
        view.showCompanies(routes!![selectedRouteIndex].companies)
        // A single company is selected once the list holds it.
        if (routes!![pos].companies.size == 1) {
            view.selectCompany(0)
        }
    }

    fun save() {
        // Expects both indices to be set and the phone to be non-empty, as checkFields requires
        // before it enables the button. A leading 0 is removed and spaces are dropped, so "0 555
        // 12" becomes "55512".
        if (passengerPhone[0] == '0') {
            passengerPhone = passengerPhone.substring(1)
        }

        passengerPhone = passengerPhone.replace(" ", "")

        if (routes == null) {
            return
        }

        val selectedRoute = routes!![selectedRouteIndex]
        val selectedCompany = selectedRoute.companies[selectedCompanyIndex]

        view.showLoading()
        view.hideKeyboard()

        manager.save(selectedRoute.id, passengerName, selectedCompany.id, passengerPhone,
            object : GenericObserver<Boolean>() {
                override fun onFail(
                    e: Throwable?,
                    detailMessage: String?,
                    isInternetProblem: Int
                ) {
                    if (!view.isOnScreen) {
                        return
                    }

                    view.hideLoading()
                    if (detailMessage == null) {
                        view.showGenericErrorMessage()
                    } else {
                        view.showErrorMessage(detailMessage)
                    }
                }

                override fun onNext(response: Boolean) {
                    if (!view.isOnScreen) {
                        return
                    }

                    view.hideLoading()
                    // The location post starts before the popup, and its outcome never affects
                    // this screen.
                    sendLocationForNewPassenger()
                    view.showSuccessPopup()
                }
            })
    }

    fun sendLocationForNewPassenger() {
        val requestModel = NewPassengerRequestModel()
        // Formats the last known coordinates as "latitude,longitude".
        requestModel.location =
            (LocationManager.lastLatitude.toString() + "," +
                    LocationManager.lastLongitude.toString())

        // Runs on a new thread and ignores both the result and any error.
        ApiConnector.getApi().setNewPassenger(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    fun setPassengerName(name: String) {
        passengerName = name
        checkFields()
    }

    fun setPassengerPhone(phone: String) {
        // Drops the first character of any non-empty input, so "x555" is stored as "555", and then
        // reruns checkFields.
        passengerPhone = if (phone.isEmpty()) {
            phone
        } else {
            phone.substring(1)
        }
        checkFields()
    }

    fun viewCreated() {
        view.setTitle(R.string.new_passenger_title)
        view.showRightIcon(false)
        view.showLeftIcon(true)

        view.showLoading()
        manager.getRoutes(object : GenericObserver<List<Route>>() {
            override fun onFail(e: Throwable?, detailMessage: String?, isInternetProblem: Int) {
                if (!view.isOnScreen) {
                    return
                }

                // Off-screen replies are dropped before the shared handlers run.
                getRoutesFail(detailMessage)
            }

            override fun onNext(response: List<Route>) {
                if (!view.isOnScreen) {
                    return
                }

                getRoutesSuccess(response)
            }
        })
    }
    //</editor-fold>
}
