/*
 * Loads rating reasons and submits a trip rating, reporting every outcome through TripRatingView.
 * Construction hides the action bar and starts the reasons request at once. The results arrive on
 * the main thread with an "others" entry appended. sendFeedback shows loading and posts the
 * request. On success it closes the view, shows a success screen and hands the rating to
 * StoreRatingManager.
 */
package com.nortalin.driver.screens.triprating

import android.annotation.SuppressLint
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.managers.StoreRatingManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.TripRatingRequestModel
import com.nortalin.driver.network.responses.ReasonsResponse
import com.nortalin.driver.network.responses.TripRatingResponse
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.view.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TripRatingPresenter(val view: TripRatingView) {

    /**
     * Runs during construction, so the view must be ready to receive pageReady.
     */
    init {
        view.hideActionBar()
        api.getTripRatingReasons()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<List<ReasonsResponse>>() {
                override fun onNext(reasonsResponse: List<ReasonsResponse>) {
                    // The response is copied so the extra entry can be added without touching the
                    // received list.
                    val tempArray = ArrayList<ReasonsResponse>()
                    tempArray.addAll(reasonsResponse)
                    // A null id leaves chip ids unchanged in the activity, which matches this
                    // entry by its text.
                    tempArray.add(
                        ReasonsResponse(
                            null,
                            VLApplication.getInstance().getString(R.string.others)
                        )
                    )
                    view.pageReady(tempArray)
                }

                // pageReady is not called here, so the chip loading indicator stays as it was.
                override fun onFail(ex: Throwable?, message: String?, i: Int) {
                    view.showGenericErrorMessage()
                }
            })

    }


    /**
     * The returned subscription is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    fun sendFeedback( activity:BaseActivity?, tripRatingRequestModel: TripRatingRequestModel) {
        view.showLoading()
            api.setTripRating(tripRatingRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : GenericObserver<TripRatingResponse>() {

                    override fun onNext(t: TripRatingResponse) {
                        view.hideLoading()
                        // The rating is stored before askForStoreRating, which receives the
                        // activity passed in, possibly null.
                        view.close()
                        view.showFullScreenSuccess(
                            VLApplication.getInstance().getString(R.string.rating_compeleted),
                            null,
                            R.drawable.ic_success
                        )
                        val storeRatingManager = StoreRatingManager.getInstance()
                        storeRatingManager.rating=tripRatingRequestModel.rating
                        storeRatingManager.askForStoreRating(activity)

                    }

                    // With a null message a generic error is shown.
                    override fun onFail(ex: Throwable?, message: String?, i: Int) {
                        // Loading is hidden before either error path.
                        view.hideLoading()
                        if (message != null) {
                            view.showErrorMessage(message)
                        } else {
                            view.showGenericErrorMessage()
                        }
                    }
                })
    }

    companion object {
        /**
         * One API instance is shared by every presenter.
         */
        private  val api=ApiConnector.getApi()
        /**
         * Maps ratings 1 through 5 to labels, and any other value, such as 0, to an empty string.
         */
        fun setStarResult(i:Int):String {
            return   when (i) {
                1-> VLApplication.getInstance().getString(R.string.weak)
                2-> VLApplication.getInstance().getString(R.string.not_enough)
                3-> VLApplication.getInstance().getString(R.string.moderate)
                4-> VLApplication.getInstance().getString(R.string.good)
                5-> VLApplication.getInstance().getString(R.string.excellent)
                else -> {""
                }
            }
        }

    }


}
