/*
 * Screen callbacks that the job pool detail presenter drives: show the loaded job data, close the
 * screen, refresh its arguments and show a coloured dialog.
 */
package com.nortalin.driver.screens.jobpooldetail;

import com.nortalin.driver.network.responses.JobDetailResponse;
import com.nortalin.driver.presenters.iviews.IBaseView;

public interface JobPoolDetailView extends IBaseView {

    void bindData(JobDetailResponse jobDetailResponse);

    void finishDetailActivity();

    void updateArgs();

    void showDialogFragment(String title, String message, int color);
}
