/*
 * Shows the driver's profile: name, identity number, avatar, phone, home address and vehicle
 * details. Once the view exists, it creates a ProfilePresenterImpl and calls initSettings. That
 * loads the driver and calls back into the init methods here, which fill the included content
 * layout. Some values, such as email and id, are kept in fields instead of being shown. The
 * toolbar's left icon pops the fragment back stack.
 */
package com.nortalin.driver.screens.settings.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.nortalin.driver.R;
import com.nortalin.driver.databinding.FragmentProfileBinding;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.newer.common.view.BaseFragment;
import com.nortalin.driver.utils.PhoneNumberUtils;

public class ProfileFragment extends BaseFragment implements ProfileView {

    private ProfilePresenter presenter;

    private FragmentProfileBinding binding;

    /**
     * Filled by initUserId; it stays 0 when the presenter skips the call because the driver id is
     * 0.
     */
    private int id;
    private String email;
    private String name;
    private String phone;

    @Override
    public void initCarProfile(String brand, String model) {
        // The car_brand format takes the brand first, then the model. Either may be null, because
        // the presenter calls this when at least one is present.
        binding.includeContentSettings.vehicleModel.setValueText(String.format(getString(R.string.car_brand), brand, model));
    }

    @Override
    public void initHomeAddress(String homeAddress) {
        binding.includeContentSettings.homeAddress.setValueText(homeAddress);
    }

    @Override
    public void initPhoneNumber(String phoneNumber) {
        this.phone = phoneNumber;
        // Keeps the raw number in the field but shows the formatted, trimmed version.
        binding.includeContentSettings.phoneNumber.setValueText(PhoneNumberUtils.formatPhoneNumber(phoneNumber).trim());
    }

    @Override
    public void initSeatNumber(String seatNumber) {
        // Appends " + 1" to the seat count; for example, "4" shows as "4 + 1".
        binding.includeContentSettings.seatNumber.setValueText(seatNumber + " + 1");
    }

    @Override
    public void initUserName(String firstName, String lastName) {
        // Returns early when detached, since getString needs an attached context.
        if (getActivity() == null) return;
        // Joins the parts with a space; for example, "Ada" and "Lee" give "Ada Lee".
        name = firstName + " " + lastName;
        binding.includeContentSettings.settingsUsername.setText(String.format(getString(R.string.name_surname), firstName, lastName));
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name "Profile" to analytics each time the fragment resumes, but only
        // while it is attached.
        if (getActivity() != null)
            AnalyticsManager.Companion.getInstance().setScreen("Profile", getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the binding exists, because its callbacks write into the binding.
        presenter = new ProfilePresenterImpl(this, new ProfileInteractorImpl());
        presenter.initSettings();
        binding.tn.hideDivider();
        setOnClickListeners();
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    private void setOnClickListeners() {
        binding.tn.getLeftIcon().setOnClickListener(v -> {
            // The back icon pops the back stack; the manager can be null when the fragment is
            // detached.
            if (getFragmentManager() != null) getFragmentManager().popBackStack();
        });
    }

    @Override
    public void initEmail(String email) {
        this.email = email;
    }

    @Override
    public void initLicensePlate(String licensePlate) {
        binding.includeContentSettings.vehiclePlate.setValueText(licensePlate);
    }

    @Override
    public void initTurkishId(String turkishId) {
        binding.includeContentSettings.turkishId.setText(turkishId);
    }

    @Override
    public void initUserAvatar(String url) {
        // Loads the avatar asynchronously, scaled to the view's size and center-cropped.
        Picasso.with(getContext())
                .load(url)
                .centerCrop()
                .fit()
                .into(binding.includeContentSettings.userAvatar);
    }

    @Override
    public void initUserId(int id) {
        this.id = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
