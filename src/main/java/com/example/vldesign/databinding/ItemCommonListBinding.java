/*
 * Holds two text views and the last title and content strings given to a list item. Subclasses
 * implement the abstract setters to bind these strings. The plain getters return the stored
 * values, which are null until set.
 */
package com.example.vldesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLTextView;

public abstract class ItemCommonListBinding extends ViewDataBinding {
  @NonNull
  public final VLTextView tvContent;

  @NonNull
  public final VLTextView tvTitle;

  @Bindable
  protected String mContentText;

  @Bindable
  protected String mTitleText;

  protected ItemCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLTextView tvContent, VLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setContentText(@Nullable String contentText);

  public abstract void setTitleText(@Nullable String titleText);

  /**
   * Returns the stored string only; it does not read back the text shown in tvContent.
   */
  @Nullable
  public String getContentText() {
    return mContentText;
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }
}
