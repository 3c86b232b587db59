/*
 * Declares typed handles for the verification detail layout: send and upload buttons, yes and no
 * check boxes, a ConstraintLayout group, an image, title and subtitle views and dividers. The
 * protected constructor receives views already mapped by a subclass and stores each in a public
 * final field. The subclass also defines what setActivity does with the bindable activity slot.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity;

public abstract class ActivityVerificationDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.example.vldesign.VLImageView bottomDivider;

    @NonNull
    public final com.example.vldesign.VLButton btSend;

    @NonNull
    public final com.example.vldesign.VLButton btUpload;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbNo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbYes;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this field's visibility shows or hides those views as a unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group grRenewLicence;

    @NonNull
    public final com.example.vldesign.VLImageView ivImage;

    @NonNull
    public final android.widget.LinearLayout llLayout;

    @NonNull
    public final com.example.vldesign.VLImageView tnDivider;

    @NonNull
    public final com.example.vldesign.VLTextView tvRenewedLicenceTitle;

    @NonNull
    public final com.example.vldesign.VLNotificationView tvSubtitle;

    @NonNull
    public final com.example.vldesign.VLTextView tvTitle;

    /**
     * Null until setActivity runs.
     */
    @Bindable
    protected VerificationDetailActivity mActivity;

    /**
     * Each argument lands in the field of the same name, so the subclass's casts must follow this
     * parameter order exactly.
     */
    protected ActivityVerificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.vldesign.VLImageView bottomDivider
        , com.example.vldesign.VLButton btSend
        , com.example.vldesign.VLButton btUpload
        , androidx.appcompat.widget.AppCompatCheckBox cbNo
        , androidx.appcompat.widget.AppCompatCheckBox cbYes
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.Group grRenewLicence
        , com.example.vldesign.VLImageView ivImage
        , android.widget.LinearLayout llLayout
        , com.example.vldesign.VLImageView tnDivider
        , com.example.vldesign.VLTextView tvRenewedLicenceTitle
        , com.example.vldesign.VLNotificationView tvSubtitle
        , com.example.vldesign.VLTextView tvTitle
    ) {
        // The count passed here fixes how many observable local fields the base class can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.btSend = btSend;
        this.btUpload = btUpload;
        this.cbNo = cbNo;
        this.cbYes = cbYes;
        this.clContent = clContent;
        this.grRenewLicence = grRenewLicence;
        this.ivImage = ivImage;
        this.llLayout = llLayout;
        this.tnDivider = tnDivider;
        this.tvRenewedLicenceTitle = tvRenewedLicenceTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    public abstract void setActivity(@Nullable VerificationDetailActivity Activity);
}
