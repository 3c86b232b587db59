/*
 * Phone-number entry screen that hands the typed number to a presenter and opens the next screen
 * the presenter picks. A text watcher enables the login button only at exactly 14 characters. The
 * keyboard Next action hides the keyboard and runs the same submit path as the button. The submit
 * path drops the first four characters and passes the rest to the presenter for checking. Child
 * screens are opened for result, and their results go back to the presenter, which may close this
 * activity.
 */
package com.nortalin.driver.newer.enterance.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ActivityPhoneSignupBinding;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity;
import com.nortalin.driver.newer.enterance.login.signup.SignUpActivity;

public class PhoneSignUpActivity extends BaseActivity implements PhoneSignUpView {
    private ActivityPhoneSignupBinding binding;
    private PhoneSignUpPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, PhoneSignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter is built and the listeners are attached,
        // because all of them reach views through it.
        binding= (ActivityPhoneSignupBinding) setContentViewBinding(R.layout.activity_phone_signup);
        binding.setActivity(this);
        // The presenter's constructor calls hideActionBar on this view, so this needs the content
        // view already set.
        presenter=new PhoneSignUpPresenterImpl(this);

        loginButtonStateDecider();
        setKeyboardActionNext();


    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.Companion.getInstance().setScreen("Login", this);
    }

    private void setKeyboardActionNext() {
        // Submitting from the keyboard skips the button's enabled state, so input shorter than 14
        // characters can still reach the presenter.
        binding.phoneSignupLayout.ifLoginPhone.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.phoneSignupLayout.ifLoginPhone.getEditText().getWindowToken(), 0);
                    // Hides the keyboard first so that a loading indicator or error shown next is
                    // not covered.
                    loginActionClick();
                    return true; // consume.
                }
                return false; // pass on to other listeners.
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Nulls the presenter's view before teardown, so a network callback that arrives later
        // finds null and does nothing.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void navigateSignUp(String phoneNumber) {
        // Request code 1 tells the presenter this result comes from sign-up.
        startActivityForResult(SignUpActivity.newIntent(PhoneSignUpActivity.this, phoneNumber), 1);
    }

    @Override
    public void navigateLogin(String phoneNumber) {
        // Request code 2 tells the presenter this result comes from phone verification.
        startActivityForResult(PhoneVerificationActivity.newIntent(PhoneSignUpActivity.this, phoneNumber), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two codes matter: the presenter finishes this screen when either child returns
        // RESULT_OK, and ignores other outcomes.
        presenter.finishBeforeNavigate(requestCode, resultCode);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    public void loginActionClick() {
        Log.d("TAG", "loginActionClick: click oldu");
        // The guard of at least four characters keeps substring(4) from throwing. Exactly four
        // characters give an empty string, which the presenter reports as an empty phone number. A
        // 14-character entry passes the presenter a 10-character number.
        if (binding.phoneSignupLayout.ifLoginPhone.getEditText().getText()!=null
                && binding.phoneSignupLayout.ifLoginPhone.getEditText().getText().length()>=4){
            presenter.validatePhoneNumber(binding.phoneSignupLayout.ifLoginPhone.getEditText().getText().toString().substring(4));
        }

    }

    public void loginButtonStateDecider() {
        binding.phoneSignupLayout.ifLoginPhone.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only at exactly 14 characters: 13 or 15 characters both
                // disable it.
                if (editable.toString().length()==14){
                    binding.phoneSignupLayout.btnLogin.setEnabled(true);
                }else {
                    binding.phoneSignupLayout.btnLogin.setEnabled(false);
                }
            }
        });
    }
}
