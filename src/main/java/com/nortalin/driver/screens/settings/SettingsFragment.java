/*
 * Shows the driver's settings screen: a header with name, identity number and avatar, plus a badge
 * on the verification row and on the profile row. The presenter is created in onViewCreated and
 * starts loading the profile right away, calling back into the SettingsView methods here to fill
 * the header. The public *Selected methods forward to the presenter, which answers with logout or
 * navigation calls. Profile navigation goes to a host-supplied OnSettingsNavigation listener,
 * while verification starts its own activity directly.
 */
package com.nortalin.driver.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.vldesign.VLAlertView;
import com.squareup.picasso.Picasso;
import com.nortalin.driver.R;
import com.nortalin.driver.databinding.FragmentSettingsBinding;
import com.nortalin.driver.model.managers.MetaManager;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.newer.common.view.BaseFragment;
import com.nortalin.driver.newer.enterance.splash.SplashActivity;
import com.nortalin.driver.screens.settings.profile.ProfileInteractorImpl;
import com.nortalin.driver.screens.settings.verification.VerificationActivity;

public class SettingsFragment extends BaseFragment implements SettingsView {

    /**
     * Created in onViewCreated and null before that, which is why each *Selected method checks it
     * first.
     */
    private SettingsPresenter presenter;
    /**
     * Set in onCreateView and used by every method that writes to the screen, so those methods
     * only work after the view exists.
     */
    FragmentSettingsBinding fragmentSettingsBinding;

    /**
     * Supplied by the host through setOnSettingsNavigation; if it is never set, a profile
     * selection does nothing.
     */
    private OnSettingsNavigation onSettingsNavigation;

    /**
     * Asks for confirmation first: confirming clears the session through UserManager, opens
     * SplashActivity and finishes the host activity, while the negative button only dismisses the
     * dialog.
     */
    @Override
    public void logout() {

        // Shows nothing when the host activity is already finishing.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }

        VLAlertView alertView = new VLAlertView(requireContext());
        alertView.setTitle(getString(R.string.exiting));
        alertView.setPositiveButton(getString(R.string.log_out), v -> {
            UserManager.Companion.getInstance().logout();
            startActivity(new Intent(requireContext(),
                    SplashActivity.class));
            // Finishing after starting the splash screen takes this activity off the back stack,
            // so Back does not return to settings after logout.
            requireActivity().finish();
        });
        alertView.setNegativeButton(getString(R.string.give_up), v -> {
            alertView.cancel();
        });
        alertView.setMessage(getString(R.string.sure_to_exit));
        alertView.show();
    }

    /**
     * Goes through the presenter, which calls back into logout().
     */
    public void logoutSelected() {
        if (presenter != null) {
            presenter.logoutSelected();
        }
    }

    @Override
    public void navigateProfile() {
        // Does nothing when no listener has been set.
        if (onSettingsNavigation != null) onSettingsNavigation.navigateProfile();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        fragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, false);
        return fragmentSettingsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the binding so the layout can reach its methods.
        fragmentSettingsBinding.setFragment(this);
        // Uses the cached meta count when there is one; otherwise no count is known, so the
        // verification badge is hidden.
        if (MetaManager.Companion.getMeta() != null) {
            showDriverVerificationCount(MetaManager.Companion.getMeta().getVerificationCount());
        } else {
            fragmentSettingsBinding.abVerification.tagNumber.setVisibility(View.GONE);
        }
        // The profile badge starts hidden; its orange background is already set in case it is
        // shown later.
        fragmentSettingsBinding.abProfileInfo.tagNumber.setVisibility(View.GONE);
        fragmentSettingsBinding.abProfileInfo.tagNumber.setTagBackground(R.drawable.bg_tag_point_gamification_orange);
        // The presenter's constructor starts the profile request immediately, so the binding must
        // be ready before this line.
        presenter = new SettingsPresenterImpl(this, new ProfileInteractorImpl());

    }

    public void profileSelected() {
        if (presenter != null) {
            presenter.profileSelected();
        }
    }

    /**
     * Zero hides the badge, and any other value is shown as text; for example, 3 shows "3".
     */
    public void showDriverVerificationCount(int verificationCount) {
        if (verificationCount == 0) {
            fragmentSettingsBinding.abVerification.tagNumber.setVisibility(View.GONE);
        } else {
            fragmentSettingsBinding.abVerification.tagNumber.setVisibility(View.VISIBLE);
            fragmentSettingsBinding.abVerification.tagNumber.setTagText(verificationCount + "");
        }
    }

    public void verificationSelected() {
        if (presenter != null) {
            presenter.verificationSelected();
        }
    }


    /**
     * Takes no arguments bundle, because all data is loaded once the view is created.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public void initTurkishId(String turkishId) {
        fragmentSettingsBinding.tvDriverIdentityNumber.setText(turkishId);
    }

    @Override
    public void initUserAvatar(String avatar) {
        // Picasso loads the URL asynchronously, scales it to the ImageView's size with fit() and
        // crops the overflow with centerCrop().
        Picasso.with(requireContext())
                .load(avatar)
                .centerCrop()
                .fit()
                .into(fragmentSettingsBinding.ivDriverAvatar);
    }

    @Override
    public void initUserName(String firstName, String lastName) {
        // Text is set only when both parts exist; otherwise the previous text stays.
        if (firstName != null && lastName != null) {
            fragmentSettingsBinding.tvDriverName.setText(firstName + " " + lastName);
        }
    }

    /**
     * Host callback that lets the containing screen decide how to show the profile.
     */
    public interface OnSettingsNavigation {
        void navigateProfile();
    }

    @Override
    public void navigateVerification() {
        // Verification opens an activity here directly instead of going through the listener.
        startActivity(new Intent(getContext(), VerificationActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setOnSettingsNavigation(OnSettingsNavigation onSettingsNavigation) {
        this.onSettingsNavigation = onSettingsNavigation;
    }
}
