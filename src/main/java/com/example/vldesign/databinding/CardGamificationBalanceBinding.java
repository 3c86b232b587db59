/*
 * Declares the view handles and bindable values for a balance card: an icon, four text views, and
 * three nullable values (end text, icon, title) that subclasses push into the views through the
 * abstract setters. The view fields are final and set once by the constructor. The protected
 * values hold whatever was last passed to a setter.
 */
package com.example.vldesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLTextView;

public abstract class CardGamificationBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final VLTextView tvContent;

  @NonNull
  public final VLTextView tvCurrency;

  @NonNull
  public final VLTextView tvEnd;

  @NonNull
  public final VLTextView tvTitle;

  @Bindable
  protected String mEndText;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Stores each view exactly as passed, already located in the inflated layout; the local field
   * count goes unchanged to the base class.
   */
  protected CardGamificationBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, VLTextView tvContent, VLTextView tvCurrency, VLTextView tvEnd,
      VLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCurrency = tvCurrency;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  public abstract void setEndText(@Nullable String endText);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);
}
