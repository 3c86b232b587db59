/*
 * Presenter contract for loading one job's details and submitting or changing a price offer.
 */
package com.nortalin.driver.screens.jobpooldetail;

import com.nortalin.driver.core.IPresenter;

public interface JobPoolDetailPresenter extends IPresenter {
    void getJobDetail(int jobID);

    void makeOffer(int jobId, String amount, boolean isChangeOffer);
}
