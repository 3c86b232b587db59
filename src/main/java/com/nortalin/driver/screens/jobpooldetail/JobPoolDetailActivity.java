/*
 * Shows one job from the job pool and lets the driver place or change a price offer on it.
 * onCreate reads the job id from the launching intent and asks JobPoolDetailPresenterImpl, built
 * with JobPoolDetailInteractorImpl, for the detail. bindData, a JobPoolDetailView callback, fills
 * the screen and keeps the response for later clicks. Views are reached both through the
 * data-binding object and through ButterKnife fields, and clicks are wired by
 * JobPoolDetailActivity_ViewBinding. An offer entered in OfferDialog comes back through
 * onSendOffer and goes on to the presenter, and updateArgs reloads the detail.
 */
package com.nortalin.driver.screens.jobpooldetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortalin.driver.R;
import com.nortalin.driver.adapters.JobConditionsAdapter;
import com.nortalin.driver.adapters.JobDaysAdapter;
import com.nortalin.driver.custom.JobOfferView;
import com.nortalin.driver.custom.OfferDialog;
import com.nortalin.driver.custom.VLDialogFragment;
import com.nortalin.driver.databinding.ActivityJobPoolDetailBinding;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.network.responses.JobDetailResponse;
import com.nortalin.driver.newer.common.view.BaseActivity;

public class JobPoolDetailActivity extends BaseActivity implements JobPoolDetailView, OfferDialog.OfferListener {
    /**
     * Intent extra key under which the caller passes the job id.
     */
    private static String ARG_JOB_ID = "id";

    @BindView(R.id.job_completed_layout)
    LinearLayout jobCompletedLayout;
    @BindView(R.id.price_offer_count)
    TextView tvPriceOfferCount;
    @BindView(R.id.make_offer)
    Button btnMakeOffer;
    @BindView(R.id.job_offer_view)
    JobOfferView jobOfferView;
    @BindView(R.id.offer_exp)
    TextView tvOfferExp;
    @BindView(R.id.job_area)
    TextView tvJobArea;
    @BindView(R.id.job_km)
    TextView tvJobKm;
    @BindView(R.id.job_status)
    TextView tvJobStatus;
    @BindView(R.id.offer_accepted)
    TextView tvAcceptedOffer;

    private JobPoolDetailPresenter presenter;
    /**
     * Job id from the intent; it stays 0 when the intent has no extras or no such key, because
     * getInt defaults to 0.
     */
    private int id;
    /**
     * Last loaded detail. It is null until bindData runs, which is why onMakeOfferClicked checks
     * it.
     */
    private JobDetailResponse response;
    ActivityJobPoolDetailBinding activityJobPoolDetailBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates and sets the layout. ButterKnife then binds its fields against
        // those same views, so it must run after the content view is set.
        activityJobPoolDetailBinding = (ActivityJobPoolDetailBinding) setContentViewBinding(R.layout.activity_job_pool_detail);
        activityJobPoolDetailBinding.setActivity(this);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();

        if (b != null) {
            id = b.getInt(ARG_JOB_ID);
        }

        // Layout managers are set here, before bindData supplies any adapter.
        activityJobPoolDetailBinding.idContentJobDetail.jobDaysRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityJobPoolDetailBinding.idContentJobDetail.conditionsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        presenter = new JobPoolDetailPresenterImpl(this, new JobPoolDetailInteractorImpl());
        // Nothing about the job is shown until bindData receives this result.
        this.presenter.getJobDetail(this.id);
    }

    /**
     * Wired to back_button by JobPoolDetailActivity_ViewBinding.
     */
    @OnClick
    public void onBackButtonClicked() {
        this.finish();
    }

    @OnClick
    public void onSuggestClicked() {
        // Shares a fixed text from suggest_job_body through the system chooser; no job data is
        // included.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.suggest_job_body));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @OnClick
    public void onMakeOfferClicked() {
        // Does nothing until bindData has run and the detail has loaded.
        if (response == null) return;
        // The dialog is told whether the driver already has an offer on this job.
        OfferDialog offerDialog = OfferDialog.newInstance(response.jobDetail.driverPriceOfferExists);
        offerDialog.setListener(this);
        offerDialog.show(getFragmentManager(), "");
    }

    @Override
    public void bindData(JobDetailResponse response) {
        this.response = response;

        // The label is only ever changed to change_offer and never reset, so it keeps its layout
        // text when the driver has no offer.
        if (response.jobDetail.driverPriceOfferExists)
            btnMakeOffer.setText(getString(R.string.change_offer));

        // Origin and destination fill the two placeholders of job_to_from in that order; for
        // example, Ankara and Izmir give the route from Ankara to Izmir.
        tvJobArea.setText(String.format(this.getString(R.string.job_to_from), response.jobDetail.originName, response.jobDetail.destinationName));
        tvJobKm.setText(String.format(this.getString(R.string.job_total_km), response.jobDetail.kilometer));
        activityJobPoolDetailBinding.idContentJobDetail.dayCount.setText(String.format(this.getResources().getString(R.string.days_count), response.jobDetail.dayCount));
        activityJobPoolDetailBinding.idContentJobDetail.jobDaysRecyclerview.setAdapter(new JobDaysAdapter(response.jobDetail.jobInstructions,response.jobDetail.originName,response.jobDetail.destinationName));
        activityJobPoolDetailBinding.idContentJobDetail.paymentPeriod.setText(String.format(this.getResources().getString(R.string.payment_period_value), response.jobDetail.paymentPeriod));
        activityJobPoolDetailBinding.idContentJobDetail.conditionsRecyclerview.setAdapter(new JobConditionsAdapter(response.jobDetail.jobConditions));


        // Only the active and completed statuses change the layout; any other status leaves both
        // panels as they were.
        switch (response.jobDetail.status) {
            case "active":
                activityJobPoolDetailBinding.jobOfferView.setVisibility(View.VISIBLE);
                jobCompletedLayout.setVisibility(View.GONE);
                activityJobPoolDetailBinding.jobOfferView.setOfferCount(response.jobDetail.priceOfferCount);
                activityJobPoolDetailBinding.jobOfferView.setRemainingDays(response.jobDetail.remainingDays);

                // A driver without an offer of their own sees dashes for both the lowest and their
                // own price.
                if (response.jobDetail.driverPriceOfferExists) {
                    activityJobPoolDetailBinding.jobOfferView.setLowestPriceOffer(String.format(this.getString(R.string.job_tl), response.jobDetail.lowestPriceOffer));
                    activityJobPoolDetailBinding.jobOfferView.setDriverPriceOffer(String.format(this.getString(R.string.job_tl), response.jobDetail.driverPriceOffer));
                } else {
                    activityJobPoolDetailBinding.jobOfferView.setLowestPriceOffer("-");
                    activityJobPoolDetailBinding.jobOfferView.setDriverPriceOffer("-");
                }

                break;

            case "completed":
                activityJobPoolDetailBinding.jobOfferView.setVisibility(View.GONE);
                jobCompletedLayout.setVisibility(View.VISIBLE);
                tvPriceOfferCount.setText(String.format(this.getString(R.string.price_offer_count), response.jobDetail.priceOfferCount));
                tvAcceptedOffer.setText(String.format(this.getString(R.string.job_tl), response.jobDetail.lowestPriceOffer));
                // accepted means the driver's own offer won, so the accepted price turns green and
                // the texts say the driver took the job. Any other status, including null, shows
                // the job as taken by someone else, with the price in gray.
                if (TextUtils.equals(response.jobDetail.driverPriceOfferStatus, "accepted")) {
                    tvOfferExp.setText(this.getString(R.string.your_offer));
                    tvJobStatus.setText(this.getString(R.string.you_have_taken));
                    tvAcceptedOffer.setTextColor(this.getResources().getColor(R.color.green_00));
                } else {
                    tvJobStatus.setText(this.getString(R.string.job_taken));
                    tvOfferExp.setText(this.getString(R.string.offer_accepted));
                    tvAcceptedOffer.setTextColor(this.getResources().getColor(R.color.gray_9B));
                }
                break;
        }
    }

    @Override
    public void showDialogFragment(String title, String body, int type) {
        VLDialogFragment dialogFragment = VLDialogFragment.newInstance(title, body, type);
        dialogFragment.show(this.getSupportFragmentManager(), "");
    }

    @Override
    public void finishDetailActivity() {
        Intent returnIntent = new Intent();
        // Reports RESULT_OK with an empty intent before closing.
        setResult(Activity.RESULT_OK, returnIntent);
        this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view under Job Detail on every resume, not only on creation.
        AnalyticsManager.Companion.getInstance().setScreen("Job Detail", this);
    }

    @Override
    public void onSendOffer(String offer) {
        // response is non-null here because the dialog opens only after bindData. Its
        // existing-offer flag is passed along with the id and the offer text.
        presenter.makeOffer(id, offer, response.jobDetail.driverPriceOfferExists);
    }

    @Override
    public void updateArgs() {
        // Reloads the detail for the same id, so the screen shows the latest offer data.
        this.presenter.getJobDetail(this.id);
    }

}
