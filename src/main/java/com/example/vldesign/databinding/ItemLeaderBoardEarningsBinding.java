/*
 * Gives direct access to the seven views of a leaderboard earnings row: its root ConstraintLayout,
 * a rank tag, an icon and four text views. It declares no bindable values, so callers fill the
 * views themselves through these final fields, which are set once in the constructor.
 */
package com.example.vldesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLTag;
import com.example.vldesign.VLTextView;

public abstract class ItemLeaderBoardEarningsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivListHeaderIcon;

  @NonNull
  public final VLTag tagRank;

  @NonNull
  public final VLTextView tvCurrency;

  @NonNull
  public final VLTextView tvName;

  @NonNull
  public final VLTextView tvPoint;

  @NonNull
  public final VLTextView tvRoute;

  /**
   * Stores each argument as passed; the local field count goes unchanged to the base class.
   */
  protected ItemLeaderBoardEarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivListHeaderIcon,
      VLTag tagRank, VLTextView tvCurrency, VLTextView tvName, VLTextView tvPoint,
      VLTextView tvRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivListHeaderIcon = ivListHeaderIcon;
    this.tagRank = tagRank;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvRoute = tvRoute;
  }
}
