/*
 * Lists the driver's verification documents and reloads them from the API each time the screen
 * resumes. The request runs on an IO thread and its callbacks on the main thread. The flat list
 * from the response gets a header row in front of each category run before it reaches the adapter.
 * Tapping a row stores that document in the VerificationManager singleton before the detail screen
 * opens, so the detail screen can read it from there.
 */
package com.nortalin.driver.screens.settings.verification;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortalin.driver.R;
import com.nortalin.driver.adapters.VerificationComponentsAdapter;
import com.nortalin.driver.databinding.ActivityVerificationBinding;
import com.nortalin.driver.model.verification.VerificationComponent;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.VerificationResponse;
import com.nortalin.driver.newer.common.network.ApiConnector;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the driver's verification documents grouped by category; a tap makes the document the current one of the
 * shared VerificationManager and opens its detail.
 */
public class VerificationActivity extends BaseActivity {

    /**
     * Set in onCreate and used by showComponents, which only runs after the lifecycle has created
     * the views.
     */
    private ActivityVerificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContentViewBinding(R.layout.activity_verification);
        binding.setActivity(this);
        hideActionBar();

        // The top navigation's left icon acts as back and closes this screen.
        binding.topNavigation.getLeftIcon().setOnClickListener(v -> finish());
        binding.rvVerification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Loads on every resume, so statuses changed by the detail screens show when the driver comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVerificationList();
    }

    private void loadVerificationList() {
        showLoading();
        // The call runs on an IO thread so the network never blocks the UI, and the results are
        // observed on the main thread because both callbacks touch views.
        ApiConnector.Companion.getApi().getVerificationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<VerificationResponse>() {
                    @Override
                    public void onFail(Throwable throwable, String message, int responseCode) {
                        // A response can arrive after the activity has left the screen; in that
                        // case nothing is touched.
                        if (!isOnScreen()) return;
                        hideLoading();
                        showErrorMessage(message);
                    }

                    @Override
                    public void onNext(VerificationResponse response) {
                        if (!isOnScreen()) return;
                        hideLoading();
                        // A null result reaches withCategoryRows, which returns an empty list, so
                        // the screen shows an empty list rather than failing.
                        showComponents(response.result);
                    }
                });
    }

    private void showComponents(List<VerificationComponent> components) {
        // Each load builds a new adapter, so every resume replaces the previous list completely.
        VerificationComponentsAdapter adapter = new VerificationComponentsAdapter(withCategoryRows(components));
        adapter.setOnComponentSelected(component -> {
            // The detail screen's presenter is built from VerificationManager.getInstance(), so
            // the document must be set here before the screen opens.
            VerificationManager.Companion.getInstance().setVerificationComponent(component);
            openActivity(VerificationDetailActivity.class);
        });
        binding.rvVerification.setAdapter(adapter);
    }

    /**
     * The adapter draws a category row before each group, so a header item is put in front of every run of
     * documents of the same category.
     */
    private static List<VerificationComponent> withCategoryRows(List<VerificationComponent> components) {
        List<VerificationComponent> rows = new ArrayList<>();
        if (components == null) return rows;
        String category = null;
        for (VerificationComponent component : components) {
            // The list is not sorted; a header goes in wherever the category changes from the
            // previous row. For categories A, A, B, A the rows are: header A, A, A, header B, B,
            // header A, A. The rows.isEmpty() test gives the first document a header even when its
            // category is null.
            if (rows.isEmpty() || !Objects.equals(category, component.getCategory())) {
                // The header is a new, empty component flagged isCategory that carries only the
                // category and its display name.
                VerificationComponent header = new VerificationComponent();
                header.isCategory = true;
                header.setCategory(component.getCategory());
                header.setCategoryVerbose(component.getCategoryVerbose());
                rows.add(header);
                category = component.getCategory();
            }
            rows.add(component);
        }
        return rows;
    }
}
