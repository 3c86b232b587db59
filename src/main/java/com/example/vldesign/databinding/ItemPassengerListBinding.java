/*
 * Exposes the views of a passenger list row: two buttons, a phone icon, six text views and two
 * tags. No values are bound. The fields are final and set once by the constructor, and callers
 * work with the views directly.
 */
package com.example.vldesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLTag;
import com.example.vldesign.VLTextView;

public abstract class ItemPassengerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNotOnTheBus;

  @NonNull
  public final AppCompatButton btOnTheBus;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final VLTextView tvArrived;

  @NonNull
  public final VLTextView tvArrivedTitle;

  @NonNull
  public final VLTextView tvName;

  @NonNull
  public final VLTextView tvPlannedTime;

  @NonNull
  public final VLTextView tvPlannedTimeTitle;

  @NonNull
  public final VLTextView tvWarning;

  @NonNull
  public final VLTag wNumberTag;

  @NonNull
  public final VLTag wStationTag;

  /**
   * Arguments arrive in alphabetical order by field name, not in slot order, and the subclass
   * casts each one from its own slot to match.
   */
  protected ItemPassengerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNotOnTheBus, AppCompatButton btOnTheBus, AppCompatImageView icPhone,
      VLTextView tvArrived, VLTextView tvArrivedTitle, VLTextView tvName, VLTextView tvPlannedTime,
      VLTextView tvPlannedTimeTitle, VLTextView tvWarning, VLTag wNumberTag, VLTag wStationTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotOnTheBus = btNotOnTheBus;
    this.btOnTheBus = btOnTheBus;
    this.icPhone = icPhone;
    this.tvArrived = tvArrived;
    this.tvArrivedTitle = tvArrivedTitle;
    this.tvName = tvName;
    this.tvPlannedTime = tvPlannedTime;
    this.tvPlannedTimeTitle = tvPlannedTimeTitle;
    this.tvWarning = tvWarning;
    this.wNumberTag = wNumberTag;
    this.wStationTag = wStationTag;
  }
}
