/*
 * Shows the sign-up form for a phone number handed in through newIntent, collecting a name, a
 * surname and a terms-of-use checkbox. Listeners on the checkbox and on both name fields keep the
 * create-account button enabled only while both fields are non-empty and the box is checked. A
 * click passes the inputs to SignUpPresenterImpl, which validates them and calls signUpCompleted
 * on success. That callback returns RESULT_OK, finishes this screen and opens
 * PhoneVerificationActivity. The terms text carries a clickable span that opens
 * TermsOfUseActivity.
 */
package com.nortalin.driver.newer.enterance.login.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ActivityPhoneRegisterBinding;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.network.responses.SignUpResponse;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity;

public class SignUpActivity extends BaseActivity implements SignUpView {
    private ActivityPhoneRegisterBinding binding;
    private SignUpPresenterImpl presenter;
    private String mobilePhoneNumber;

    /**
     * Each of the three listeners recomputes the button state from the checkbox and both fields,
     * reading the field that changed from its callback argument and the others from the binding.
     */
    private void buttonStateDecider() {
        binding.contentPhoneRegister.cbTermsOfUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isChecked() and b carry the same value here, and both must be true along with
                // both fields being non-empty.
                binding.contentPhoneRegister.btnCreateAccount.setEnabled
                        (binding.contentPhoneRegister.cbTermsOfUse.isChecked()
                                && binding.contentPhoneRegister.ifSurname.getEditText().getText() != null
                                && binding.contentPhoneRegister.ifName.getEditText().getText() != null
                                && !binding.contentPhoneRegister.ifSurname.getEditText().getText().toString().isEmpty()
                                && !binding.contentPhoneRegister.ifName.getEditText().getText().toString().isEmpty() && b);
            }
        });
        binding.contentPhoneRegister.ifName.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The edited name comes from editable, so clearing it to "" disables the button
                // even with the box checked.
                binding.contentPhoneRegister.btnCreateAccount.setEnabled
                        (binding.contentPhoneRegister.cbTermsOfUse.isChecked()
                                && binding.contentPhoneRegister.ifSurname.getEditText().getText() != null
                                && !binding.contentPhoneRegister.ifSurname.getEditText().getText().toString().isEmpty()
                                && !editable.toString().isEmpty());
            }
        });
        binding.contentPhoneRegister.ifSurname.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the name watcher with the roles of name and surname swapped.
                binding.contentPhoneRegister.btnCreateAccount.setEnabled
                        (binding.contentPhoneRegister.cbTermsOfUse.isChecked()
                                && binding.contentPhoneRegister.ifName.getEditText().getText() != null
                                && !binding.contentPhoneRegister.ifName.getEditText().getText().toString().isEmpty()
                                && !editable.toString().isEmpty());
            }
        });
    }

    /**
     * The extra key must match the one read in onCreate, which calls getExtras() directly, so this
     * activity must be started through this intent.
     */
    public static Intent newIntent(Context context, String mobilePhoneNumber) {
        Intent intent = new Intent(context, SignUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile_phone_number", mobilePhoneNumber);
        intent.putExtras(bundle);
        return intent;
    }


    private void onCreateAccountClicked() {
        // The checkbox state is passed on rather than checked here, so the presenter can report
        // the unchecked case itself.
        boolean isTermsOfUseCheckboxChecked = binding.contentPhoneRegister.cbTermsOfUse.isChecked();

        // If either text is null the click does nothing and no message is shown.
        if (binding.contentPhoneRegister.ifName.getEditText().getText() != null && binding.contentPhoneRegister.ifSurname.getEditText().getText() != null)
            presenter.signUp(isTermsOfUseCheckboxChecked, binding.contentPhoneRegister.ifName.getEditText().getText().toString(), binding.contentPhoneRegister.ifSurname.getEditText().getText().toString(), mobilePhoneNumber);

    }

    private void setOnClickListeners() {

        binding.contentPhoneRegister.btnCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCreateAccountClicked();
            }
        });

        // Tapping the row or the label toggles the box, which fires the checked-change listener
        // and so also updates the button.
        binding.contentPhoneRegister.llCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.contentPhoneRegister.cbTermsOfUse.setChecked(!binding.contentPhoneRegister.cbTermsOfUse.isChecked());
            }
        });

        binding.contentPhoneRegister.tvTermsOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contentPhoneRegister.cbTermsOfUse.setChecked(!binding.contentPhoneRegister.cbTermsOfUse.isChecked());
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
    }

    /**
     * The link words must occur inside the full sentence, because indexOf returns -1 otherwise and
     * setSpan would get a negative start.
     */
    private void setTermsOfUseLink() {

        String mainTermsOfUseLinkText = getString(R.string.accept_terms_of_use);
        String useOfTermsLinkText = getString(R.string.use_of_terms);
        int indexOfClickableMessage = mainTermsOfUseLinkText.indexOf(useOfTermsLinkText);

        Spannable tvTermsOfUse = new SpannableString(mainTermsOfUseLinkText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), TermsOfUseActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.base_object_link_default));
            }
        };

        // The span covers exactly the link words: if they start at index 9 and are 12 characters
        // long, it spans 9 to 21.
        tvTermsOfUse.setSpan(clickableSpan, indexOfClickableMessage, indexOfClickableMessage + useOfTermsLinkText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        binding.contentPhoneRegister.tvTermsOfUse.setText(tvTermsOfUse);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.contentPhoneRegister.tvTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, which all reach views through it.
        binding = (ActivityPhoneRegisterBinding) setContentViewBinding(R.layout.activity_phone_register);
        binding.setLifecycleOwner(this);
        mobilePhoneNumber = getIntent().getExtras().getString("mobile_phone_number");
        // The presenter constructor immediately calls hideActionBar on this activity.
        presenter = new SignUpPresenterImpl(this);
        setTermsOfUseLink();
        setOnClickListeners();
        buttonStateDecider();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported on every resume, so returning from the terms screen reports it
        // again.
        AnalyticsManager.Companion.getInstance().setScreen("Sign Up", this);
    }

    @Override
    public void signUpCompleted(SignUpResponse response) {

        // The caller gets RESULT_OK with an empty intent before this screen closes.
        setResult(RESULT_OK, new Intent());
        finish();

        // The verification screen uses the phone number from the server response, not the one this
        // activity was started with.
        Intent intent = PhoneVerificationActivity.newIntent(this, response.phoneNumber);
        startActivity(intent);
    }
}
