/*
 * Declares the view holder for the modal popup layout on top of the Data Binding library's
 * ViewDataBinding: thirteen view references fixed at construction plus five bindable values
 * (counter visibility, popup activity, content text, button text, title). The abstract setters are
 * how callers change those values. The subclass implements each setter to store the value, mark it
 * dirty and schedule a rebind, so the views show a new value only after the next binding pass.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct;

public abstract class ActivityNortaLinModalPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCounterHolder;

  @NonNull
  public final ConstraintLayout clTransparent;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final TextView tvSp1;

  @NonNull
  public final TextView tvSp2;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHour;

  @NonNull
  public final AppCompatTextView tvTitleMinutes;

  @NonNull
  public final AppCompatTextView tvTitleSecond;

  /**
   * A nullable Boolean; the subclass treats null like false when it decides whether
   * clCounterHolder is shown.
   */
  @Bindable
  protected Boolean mCounterVisibility;

  /**
   * The subclass's click handlers read this only when a click happens, so while it is null the
   * clicks do nothing.
   */
  @Bindable
  protected NortaLinModalPopupAct mPopupAct;

  @Bindable
  protected String mContentText;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mTitle;

  /**
   * Each view argument is stored once and cannot be reassigned because the fields are final;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityNortaLinModalPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCounterHolder, ConstraintLayout clTransparent,
      AppCompatTextView tvButton, AppCompatTextView tvHour, AppCompatTextView tvMinute,
      AppCompatTextView tvSecond, TextView tvSp1, TextView tvSp2, AppCompatTextView tvText,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleHour, AppCompatTextView tvTitleMinutes,
      AppCompatTextView tvTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCounterHolder = clCounterHolder;
    this.clTransparent = clTransparent;
    this.tvButton = tvButton;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvSp1 = tvSp1;
    this.tvSp2 = tvSp2;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleHour = tvTitleHour;
    this.tvTitleMinutes = tvTitleMinutes;
    this.tvTitleSecond = tvTitleSecond;
  }

  public abstract void setCounterVisibility(@Nullable Boolean counterVisibility);

  public abstract void setPopupAct(@Nullable NortaLinModalPopupAct popupAct);

  public abstract void setContentText(@Nullable String contentText);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setTitle(@Nullable String title);
}
