/*
 * newInstance packs the title, message and header colour into the fragment arguments. onCreateView
 * inflates the binding, reads the arguments back and applies them, so a recreated fragment shows
 * the same content. The header text turns white when the band colour is dark. onOKClicked
 * dismisses without requiring the host's state to be unsaved.
 */
package com.nortalin.driver.custom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import com.nortalin.driver.databinding.FragmentVldialogPermissionBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Information dialog: a header on a band of the given colour, an explanation and an okay button that closes it.
 */
public class VLDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_COLOR = "color";

    TextView tvDialogHeader;
    TextView tvDialogExp;

    private Unbinder unbinder;

    /**
     * color is a resolved ARGB int, not a colour resource id.
     */
    public static VLDialogFragment newInstance(String title, String message, @ColorInt int color) {
        VLDialogFragment fragment = new VLDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_COLOR, color);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVldialogPermissionBinding binding = FragmentVldialogPermissionBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        unbinder = ButterKnife.bind(this, root);

        // requireArguments throws if the fragment was built without newInstance or otherwise has
        // no arguments.
        Bundle args = requireArguments();
        tvDialogHeader.setText(args.getString(ARG_TITLE));
        tvDialogHeader.setBackgroundColor(args.getInt(ARG_COLOR));
        // the layout's dark title suits a light band (green, light grey); a dark band (navy) takes white
        if (ColorUtils.calculateLuminance(args.getInt(ARG_COLOR)) < 0.18) tvDialogHeader.setTextColor(Color.WHITE);
        tvDialogExp.setText(args.getString(ARG_MESSAGE));
        return root;
    }

    void onOKClicked() {
        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife binding once, and only if it was made.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
