/*
 * Holds the twelve typed views of the settings content layout as public final fields for callers
 * to read and fill directly; it declares no bindable variable. The constructor takes the views in
 * field-name order, and subclasses must pass them in that same order.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.CommonListItem;
import com.example.vldesign.VLButton;
import com.example.vldesign.VLImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btnRemoveAccount;

  @NonNull
  public final VLImageView divider;

  @NonNull
  public final CommonListItem homeAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommonListItem phoneNumber;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CommonListItem seatNumber;

  @NonNull
  public final AppCompatTextView settingsUsername;

  @NonNull
  public final AppCompatTextView turkishId;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final CommonListItem vehicleModel;

  @NonNull
  public final CommonListItem vehiclePlate;

  /**
   * Arguments are stored exactly as given. The non-null markers hold only if the concrete binding
   * finds every one of these views in its mapped array.
   */
  protected ContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btnRemoveAccount, VLImageView divider, CommonListItem homeAddress,
      LinearLayout llContent, CommonListItem phoneNumber, RelativeLayout progressLayout,
      CommonListItem seatNumber, AppCompatTextView settingsUsername, AppCompatTextView turkishId,
      CircleImageView userAvatar, CommonListItem vehicleModel, CommonListItem vehiclePlate) {
    // The local field count goes to the base class, which sizes its observable-field tracking from
    // it; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveAccount = btnRemoveAccount;
    this.divider = divider;
    this.homeAddress = homeAddress;
    this.llContent = llContent;
    this.phoneNumber = phoneNumber;
    this.progressLayout = progressLayout;
    this.seatNumber = seatNumber;
    this.settingsUsername = settingsUsername;
    this.turkishId = turkishId;
    this.userAvatar = userAvatar;
    this.vehicleModel = vehicleModel;
    this.vehiclePlate = vehiclePlate;
  }
}
