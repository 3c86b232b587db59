/*
 * Shows a spinner whose first row is the Component's placeholder and whose other rows are its
 * values, and reports the chosen value. writeComponent builds a fresh adapter and selection
 * listener from the component on each call. It preselects the stored value and, for an approved
 * status, swaps the spinner for a read-only text view. The placeholder stays in the secondary
 * colour both in the open list and when it is the selected row, and getValue maps it to an empty
 * string.
 */
package com.nortalin.driver.custom.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ViewVerificationDropdownBinding;
import com.nortalin.driver.model.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VerificationComponentDropdown extends ConstraintLayout implements VerificationComponentView {

    private ViewVerificationDropdownBinding binding;
    private Component component;

    public VerificationComponentDropdown(Context context) {
        super(context);
        init();
    }

    public VerificationComponentDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationComponentDropdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_verification_dropdown, this, true);

        if (component != null)
            writeComponent(this.component);
    }

    /**
     * Index 0 is always the placeholder, so each entry of component values sits one position
     * higher in the spinner than in that list.
     */
    private void writeComponent(Component component) {
        List<String> items = new ArrayList<>();
        items.add(component.getPlaceholder());
        items.addAll(component.getValues());

        // item_spinner serves both the closed and the open rows and must be a single TextView,
        // since ArrayAdapter sets its text directly and the casts below rely on that.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner, items) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);

                // Tints only the placeholder row in the open list; the list reuses rows across
                // positions, so every other row gets the normal colour back.
                view.setTextColor(ContextCompat.getColor(getContext(), position == 0
                        ? R.color.base_foreground_default_secondary : R.color.base_foreground_default));

                return view;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getItemViewType(int position) {
                // Each position is reported as its own view type; the open list may still reuse
                // rows across positions, so getDropDownView sets every row's colour.
                return position;
            }
        };

        // Only greys the placeholder when it is selected; other selections keep the colour
        // item_spinner gives them. The check compares text, so an option whose text equals the
        // placeholder is greyed too.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (Objects.equals(adapterView.getItemAtPosition(i).toString(), items.get(0))) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.base_foreground_default_secondary));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing when nothing is selected
            }
        });

        arrayAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.spinner.setAdapter(arrayAdapter);

        // getPosition finds the stored value by equals, so only an exact match among the values
        // selects its row.
        if (component.getValue() != null && !component.getValue().isEmpty())
            binding.spinner.setSelection(arrayAdapter.getPosition(component.getValue()));

        // An approved field shows the stored value itself as text, not the spinner's row, even
        // when that value is not among the items.
        if (component.getStatus().getName() != null) {
            if (component.getStatus().getName().equals("approved"))
                disableView(component.getValue());
        }
    }

    /**
     * Reads the spinner even when disableView has hidden it, so an approved field still reports
     * its preselected row.
     */
    @Override
    public String getValue() {
        // Returns an empty string when nothing else has been chosen, like the other fields.
        if (binding.spinner.getSelectedItemPosition() == 0)
            return "";
        return (String) binding.spinner.getSelectedItem();
    }

    /**
     * Hides the spinner, shows the approved-value text in its place and tones down the arrow icon;
     * a null value leaves that text as the layout set it.
     */
    public void disableView(String value) {
        binding.ivSpinnerBackground.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_field_disabled));
        binding.spinner.setVisibility(GONE);
        binding.tvApprovedValue.setVisibility(VISIBLE);
        binding.icSpinner.setColorFilter(ContextCompat.getColor(getContext(), R.color.base_foreground_default_tertiary));

        if (value != null)
            binding.tvApprovedValue.setText(value);
    }

    @Override
    public void setComponent(Component component) {
        this.component = component;
        writeComponent(component);
    }
}
