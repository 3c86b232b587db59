package com.nortalin.driver.screens.jobpooldetail;

import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.OfferRequestModel;
import com.nortalin.driver.network.responses.ChangeOfferResponse;
import com.nortalin.driver.network.responses.JobDetailResponse;
import com.nortalin.driver.network.responses.MakeOfferResponse;

/**
 * Network calls for job pool detail; results come through the given observer.
 */
public interface JobPoolDetailInteractor {
    void getJobDetail(int jobId, GenericObserver<JobDetailResponse> observer);
    void makeOffer(int jobId, OfferRequestModel model, GenericObserver<MakeOfferResponse> observer);
    /**
     * Takes the job id, as makeOffer does: the request changes the driver's own offer on that job.
     */
    void changeOffer(int jobId, OfferRequestModel model, GenericObserver<ChangeOfferResponse> observer);
}
