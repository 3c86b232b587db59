/*
 * Holds an arrow button, a number tag and a content text view for a list item, plus the last
 * content string bound to it. Subclasses implement setContentText to show that string in
 * tvContent.
 */
package com.example.vldesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLArrowButton;
import com.example.vldesign.VLTag;
import com.example.vldesign.VLTextView;

public abstract class ItemListArrowButtonBinding extends ViewDataBinding {
  @NonNull
  public final VLArrowButton ab;

  @NonNull
  public final VLTag tagNumber;

  @NonNull
  public final VLTextView tvContent;

  /**
   * This is null until setContentText is first called.
   */
  @Bindable
  protected String mContentText;

  protected ItemListArrowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLArrowButton ab, VLTag tagNumber, VLTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ab = ab;
    this.tagNumber = tagNumber;
    this.tvContent = tvContent;
  }

  public abstract void setContentText(@Nullable String contentText);
}
