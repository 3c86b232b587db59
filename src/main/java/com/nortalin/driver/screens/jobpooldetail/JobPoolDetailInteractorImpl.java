/*
 * Sends the job pool detail requests through the ApiConnector API. Each method subscribes on a new
 * thread and delivers to the caller's observer on the Android main thread, so observers can update
 * views directly. No handle is returned, so only the observer receives results and errors.
 */
package com.nortalin.driver.screens.jobpooldetail;

import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.OfferRequestModel;
import com.nortalin.driver.network.responses.ChangeOfferResponse;
import com.nortalin.driver.network.responses.JobDetailResponse;
import com.nortalin.driver.network.responses.MakeOfferResponse;
import com.nortalin.driver.newer.common.network.ApiConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobPoolDetailInteractorImpl implements JobPoolDetailInteractor{


    @Override
    public void getJobDetail(int jobId, GenericObserver<JobDetailResponse> observer) {
        ApiConnector.Companion.getApi().getJob(jobId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void makeOffer(int jobId, OfferRequestModel model, GenericObserver<MakeOfferResponse> observer) {
        // makeOffer and changeOffer take the same id and model; the caller decides which one to
        // use.
        ApiConnector.Companion.getApi().makeOffer(jobId, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void changeOffer(int jobId, OfferRequestModel model, GenericObserver<ChangeOfferResponse> observer) {
        ApiConnector.Companion.getApi().changeOffer(jobId, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
