/*
 * Holds final references to six views from the com.example.vldesign widget classes: a button, two
 * spinners, two text views and a notification view. It declares no bindable variables, so a
 * subclass only has to locate the six views and pass them to the constructor.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLNotificationView;
import com.example.vldesign.VLSpinner;
import com.example.vldesign.VLTextView;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btPurchase;

  @NonNull
  public final VLSpinner spCount;

  @NonNull
  public final VLSpinner spGiftsShop;

  @NonNull
  public final VLTextView tvCountTitleShop;

  @NonNull
  public final VLTextView tvProductTitleShop;

  @NonNull
  public final VLNotificationView tvShopInfoHeader;

  /**
   * Each argument is stored once in the field of the same name, so the subclass must pass them in
   * this order.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btPurchase, VLSpinner spCount, VLSpinner spGiftsShop, VLTextView tvCountTitleShop,
      VLTextView tvProductTitleShop, VLNotificationView tvShopInfoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPurchase = btPurchase;
    this.spCount = spCount;
    this.spGiftsShop = spGiftsShop;
    this.tvCountTitleShop = tvCountTitleShop;
    this.tvProductTitleShop = tvProductTitleShop;
    this.tvShopInfoHeader = tvShopInfoHeader;
  }
}
