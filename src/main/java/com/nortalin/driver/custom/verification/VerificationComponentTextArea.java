/*
 * Presents a Component value in the EditText of view_verification_textarea and returns what the
 * user leaves there. Each setComponent stores the component and runs writeComponent.
 * writeComponent copies a non-empty value into the field, then disables the field for an approved
 * status or else shows the placeholder as a hint.
 */
package com.nortalin.driver.custom.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ViewVerificationTextareaBinding;
import com.nortalin.driver.model.Component;

public class VerificationComponentTextArea extends ConstraintLayout implements VerificationComponentView {
    /**
     * Set from binding.etValue in init, so it is non-null by the time any public method runs.
     */
    EditText editText;
    ViewVerificationTextareaBinding binding;

    private Component component;

    public VerificationComponentTextArea(Context context) {
        super(context);
        init();
    }

    public VerificationComponentTextArea(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationComponentTextArea(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_verification_textarea, this, true);

        editText = binding.etValue;

        if (component != null)
            writeComponent(this.component);
    }

    /**
     * The value and status checks are independent: an approved field with no stored value is
     * locked while empty and shows no hint.
     */
    private void writeComponent(Component component) {
        if (component.getValue() != null && !component.getValue().isEmpty())
            editText.setText(component.getValue());

        if (component.getStatus().getName() != null && component.getStatus().getName().equals("approved"))
            disableView();
        else
            editText.setHint(component.getPlaceholder());
    }

    /**
     * Nothing in this class re-enables the field, so after this call a later non-approved
     * component still shows it locked.
     */
    public void disableView() {
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_field_disabled));
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.input_regular_disabled_text));
    }

    /**
     * Gives the text as typed; an untouched field returns an empty string unless a value was
     * written into it.
     */
    public String getValue() {
        return editText != null ? editText.getText().toString() : "";
    }

    public void setComponent(Component component) {
        this.component = component;
        if (editText != null)
            writeComponent(component);
    }
}
