/*
 * Drives the job pool detail screen: it loads one job and lets the driver place a new price offer
 * or change an existing one. Each request goes through the interactor with an anonymous
 * GenericObserver. Every callback first checks that the view is present and on screen before it
 * touches it. Both offer paths end with view.updateArgs on success, and only a new offer also
 * shows a confirmation dialog.
 */
package com.nortalin.driver.screens.jobpooldetail;

import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.OfferRequestModel;
import com.nortalin.driver.network.responses.ChangeOfferResponse;
import com.nortalin.driver.network.responses.JobDetailResponse;
import com.nortalin.driver.network.responses.MakeOfferResponse;

public class JobPoolDetailPresenterImpl implements JobPoolDetailPresenter {

    //region member variables
    private JobPoolDetailView view;
    private JobPoolDetailInteractor interactor;

    //endregion

    //region constructors
    public JobPoolDetailPresenterImpl(JobPoolDetailView view, JobPoolDetailInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    //endregion

    //region override methods
    @Override
    public void getJobDetail(int jobID) {
        // The action bar is hidden and the loader shown before the request, and the callbacks hide
        // the loader once a result arrives while the screen is showing.
        view.hideActionBar();
        view.showLoading();
        interactor.getJobDetail(jobID, new GenericObserver<JobDetailResponse>() {
            @Override
            public void onFail(Throwable e, String message, int errorStatus) {
                // Failures are ignored when there is no view or it reports it is not on screen, so
                // no UI call reaches a screen that has gone away.
                if (view == null || !view.isOnScreen()) {
                    return;
                }
                view.hideLoading();
                // The job no longer exists, so the detail screen is closed
                if ("HTTP 404 Not Found".equals(e.getMessage())) {
                    // The match is on the exact exception message text, so any other failure only
                    // hides the loader and shows nothing to the driver.
                    view.finishDetailActivity();
                }
            }

            @Override
            public void onNext(JobDetailResponse response) {
                // A null response is dropped the same way as an absent view, so bindData never
                // receives null.
                if (view == null || !view.isOnScreen() || response == null) {
                    return;
                }
                view.hideLoading();
                view.bindData(response);
            }
        });
    }

    @Override
    public void makeOffer(int jobId, String amount, boolean isChangeOffer) {
        // Both branches wrap the amount string unchanged in an OfferRequestModel, and
        // isChangeOffer only picks which request is sent.
        if (isChangeOffer) {
            OfferRequestModel model = new OfferRequestModel();
            model.offeredPrice = amount;
            changeOffer(jobId, model);
        } else {
            OfferRequestModel model = new OfferRequestModel();
            model.offeredPrice = amount;
            // This resolves to the private overload that takes an OfferRequestModel, not to this
            // method, because the argument types differ.
            makeOffer(jobId, model);
        }
    }


    //endregion

    //region private Methods
    private void makeOffer(int jobID, OfferRequestModel model) {
        interactor.makeOffer(jobID, model, new GenericObserver<MakeOfferResponse>() {
            @Override
            public void onFail(Throwable e, String message, int errorStatus) {
                if (view == null || !view.isOnScreen()) {
                    return;
                }
                // The message passed to onFail is shown as it is, so every failure that reaches
                // here is reported to the driver.
                view.showErrorMessage(message);
            }

            @Override
            public void onNext(MakeOfferResponse response) {
                if (view == null || !view.isOnScreen()) {
                    return;
                }
                // The title, text and colour of the confirmation dialog come from app resources
                // through the VLApplication singleton, not from the response.
                view.showDialogFragment(VLApplication.getInstance().getResources().getString(R.string.offer_taken), VLApplication.getInstance().getResources().getString(R.string.we_will_contact_you_soon), VLApplication.getInstance().getResources().getColor(R.color.green_5F));
                view.updateArgs();
            }
        });
    }

    private void changeOffer(int jobID, OfferRequestModel model) {
        interactor.changeOffer(jobID, model, new GenericObserver<ChangeOfferResponse>() {
            @Override
            public void onFail(Throwable e, String message, int errorStatus) {
                if (view == null || !view.isOnScreen()) {
                    return;
                }
                // Only a 409 Conflict message gets a dialog about the change offer, and other
                // failures show nothing.
                if ("HTTP 409 Conflict".equals(e.getMessage())) {
                    view.showDialogFragment(VLApplication.getInstance().getResources().getString(R.string.change_offer_available), VLApplication.getInstance().getResources().getString(R.string.change_offer_available_exp), VLApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onNext(ChangeOfferResponse response) {
                if (view == null || !view.isOnScreen()) {
                    return;
                }
                // A successful change only refreshes the arguments and shows no dialog.
                view.updateArgs();
            }
        });
    }
    //endregion
}
