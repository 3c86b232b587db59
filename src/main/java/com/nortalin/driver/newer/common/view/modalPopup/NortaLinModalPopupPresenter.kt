/*
 * When the popup button is clicked, it shows loading and asks StateManager for a state. It hides
 * loading and closes the view once the request ends; the Boolean result is ignored.
 */
package com.nortalin.driver.newer.common.view.modalPopup

import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver

class NortaLinModalPopupPresenter : BaseNortaLinModalPopupPresenter() {

    override fun buttonClick() {
        view.showLoading()

        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
            // A failed request is handled like a successful one: the popup closes and the error is
            // not shown.
            override fun onFail(throwable: Throwable, message: String, code: Int) {
                view.hideLoading()
                view.finish()
            }

            override fun onNext(value: Boolean) {
                view.hideLoading()
                view.finish()
            }
        })
    }

}
