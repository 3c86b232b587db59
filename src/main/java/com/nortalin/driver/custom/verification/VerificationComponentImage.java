/*
 * Hosts an ImageView bound through ButterKnife and follows the same setComponent and getValue
 * contract as the other verification fields, though writeComponent only logs and getValue returns
 * null.
 */
package com.nortalin.driver.custom.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortalin.driver.R;
import com.nortalin.driver.model.Component;

public class VerificationComponentImage extends ConstraintLayout implements VerificationComponentView {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    private Component component;

    public VerificationComponentImage(Context context) {
        super(context);
        init();
    }

    public VerificationComponentImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationComponentImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * ButterKnife.bind looks up the matching _ViewBinding class, which sets ivImage from the
     * inflated layout; it must run after inflate so that the view exists.
     */
    private void init() {
        ViewGroup.inflate(getContext(), R.layout.view_verification_image, this);
        ButterKnife.bind(this);

        if (component != null)
            writeComponent(this.component);
    }

    private void writeComponent(Component component) {
        Log.i("write", "component");
    }

    @Override
    public String getValue() {
        return null;
    }

    /**
     * The null check on ivImage holds writeComponent back until bind has run.
     */
    @Override
    public void setComponent(Component component) {
        this.component = component;
        if (ivImage != null)
            writeComponent(component);
    }
}
