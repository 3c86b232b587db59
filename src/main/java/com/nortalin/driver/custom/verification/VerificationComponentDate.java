/*
 * Shows a date field filled from a Component and edited through a date picker dialog. setComponent
 * runs writeComponent, which parses the stored yyyy-MM-dd value and shows it as dd/MM/yyyy, or
 * shows the placeholder in the secondary colour when the value is empty or fails to parse. A tap
 * on the text opens the picker, and updateLabel writes the chosen date as dd/MM/yyyy in the normal
 * colour. getValue converts that shown text back to yyyy-MM-dd.
 */
package com.nortalin.driver.custom.verification;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ViewVerificationDateBinding;
import com.nortalin.driver.model.Component;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.vlCommon.core.analytics.AnalyticsError;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VerificationComponentDate extends ConstraintLayout implements VerificationComponentView {
    /**
     * Same TextView as binding.tvValue.
     */
    TextView value;
    private ViewVerificationDateBinding binding;
    private Component component;

    public VerificationComponentDate(Context context) {
        super(context);
        init();
    }

    public VerificationComponentDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationComponentDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates and attaches the layout and wires the tap listener once, so binding and value exist
     * before any setComponent call.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_verification_date, this, true);

        value = binding.tvValue;

        setOnClickListeners();

        if (component != null) {
            writeComponent(this.component);
        }
    }

    /**
     * On success, the early return keeps the placeholder code below from overwriting the date, and
     * an approved status also locks the field. An empty value skips the try block. Any exception
     * inside it is reported to analytics and then falls through to the placeholder.
     */
    private void writeComponent(Component component) {
        if (component.getValue() != null && !component.getValue().equals("")) {
            try {
                SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = formatter.parse(component.getValue());
                if (date != null)
                    binding.tvValue.setText(targetFormat.format(date).replace(".", "/"));

                if (component.getStatus().getName() != null) {
                    if (component.getStatus().getName().equals("approved"))
                        disableView();
                }
                return;
            } catch (Exception e) {
                AnalyticsManager.Companion.getInstance().raiseError(new AnalyticsError.General(e));
            }
        }
        // No value or an unparsable one: show the placeholder
        TextView value = binding.tvValue;
        value.setText(component.getPlaceholder());
        value.setTextColor(ContextCompat.getColor(getContext(), R.color.base_foreground_default_secondary));
    }

    /**
     * Disabled views deliver no clicks, so the picker can no longer be opened; the background and
     * text colour mark the field as read-only.
     */
    public void disableView() {
        binding.tvValue.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_field_disabled));
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.input_regular_disabled_text));
        binding.tvValue.setEnabled(false);
        binding.tvValue.setFocusable(false);
    }

    /**
     * Placeholder text does not parse as dd/MM/yyyy, so the exception path returns an empty string
     * when no date is shown.
     */
    public String getValue() {
        if (value != null) {
            try {

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                SimpleDateFormat targetSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                Date date = sdf.parse(binding.tvValue.getText().toString());

                return targetSdf.format(date);
            } catch (Exception e) {
                return "";
            }
        }

        return "";
    }

    /**
     * Switches from the placeholder's secondary colour to the normal one; a null calendar or view
     * leaves the text unchanged.
     */
    private void updateLabel(Calendar myCalendar) {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        if (value != null && myCalendar != null) {
            value.setText(sdf.format(myCalendar.getTime()));
            value.setTextColor(ContextCompat.getColor(getContext(), R.color.base_foreground_default));
        }
    }

    /**
     * Opens at today's date each time, not at the date already shown. monthOfYear is zero-based
     * like Calendar.MONTH, so it is stored unchanged.
     */
    public void onValueClicked() {
        Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog date = new DatePickerDialog(getContext(), R.style.SpinnerDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendar);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        date.show();
    }

    /**
     * Renders at once; the binding already exists because every constructor runs init.
     */
    @Override
    public void setComponent(Component component) {
        this.component = component;
        writeComponent(component);
    }

    private void setOnClickListeners() {
        binding.tvValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onValueClicked();
            }
        });
    }

}
