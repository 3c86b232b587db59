/*
 * Abstract binding for the earnings layout that only holds references. Its fifteen final fields
 * cover five badge views, their container, a rules button, a leaderboard list, three titles and
 * four nested bindings for included layouts (a title bar, two balance cards and an arrow list
 * item). It declares no bindable variables, so the concrete subclass sets fixed resources rather
 * than data. Both inflate methods end in ViewDataBinding.inflateInternal with this layout and cast
 * the result to this type.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vldesign.VLArrowButton;
import com.example.vldesign.VLTextView;
import com.example.vldesign.databinding.CardGamificationBalanceBinding;
import com.example.vldesign.databinding.ItemListArrowButtonBinding;
import com.example.vldesign.databinding.WidgetTitleBarBinding;
import com.nortalin.driver.R;
import com.nortalin.driver.custom.BadgeView;

public abstract class FragmentEarningsBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its views hang off its own getRoot().
   */
  @NonNull
  public final ItemListArrowButtonBinding btnArrowListItem;

  /**
   * The five badge fields are filled from slots 9 through 13, in order.
   */
  @NonNull
  public final BadgeView bvBadge1FragmentEarnings;

  @NonNull
  public final BadgeView bvBadge2FragmentEarnings;

  @NonNull
  public final BadgeView bvBadge3FragmentEarnings;

  @NonNull
  public final BadgeView bvBadge4FragmentEarnings;

  @NonNull
  public final BadgeView bvBadge5FragmentEarnings;

  @NonNull
  public final ConstraintLayout clBadgesFragmentEarnings;

  /**
   * This field and cvPointsFragmentEarnings share one binding type, because they come from two
   * includes of the same layout. Only their slot tells them apart: 3 for money and 4 for points.
   */
  @NonNull
  public final CardGamificationBalanceBinding cvMoneyFragmentEarnings;

  @NonNull
  public final CardGamificationBalanceBinding cvPointsFragmentEarnings;

  @NonNull
  public final VLArrowButton ebRules;

  @NonNull
  public final RecyclerView rvLeaderboardFragmentEarnings;

  /**
   * Nested binding for the included title bar; the subclass sets its title from a string resource.
   */
  @NonNull
  public final WidgetTitleBarBinding titleBar;

  @NonNull
  public final VLTextView tvBadgesTitleFragmentEarnings;

  @NonNull
  public final VLTextView tvListTitleFragmentEarnings;

  @NonNull
  public final VLTextView tvPromotionsTitleFragmentEarnings;

  /**
   * Views arrive by position from the subclass's casts, so the parameter order here must stay in
   * step with them. _localFieldCount is the number of observed fields, which is four in the
   * subclass.
   */
  protected FragmentEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemListArrowButtonBinding btnArrowListItem, BadgeView bvBadge1FragmentEarnings,
      BadgeView bvBadge2FragmentEarnings, BadgeView bvBadge3FragmentEarnings,
      BadgeView bvBadge4FragmentEarnings, BadgeView bvBadge5FragmentEarnings,
      ConstraintLayout clBadgesFragmentEarnings, CardGamificationBalanceBinding cvMoneyFragmentEarnings,
      CardGamificationBalanceBinding cvPointsFragmentEarnings, VLArrowButton ebRules,
      RecyclerView rvLeaderboardFragmentEarnings, WidgetTitleBarBinding titleBar,
      VLTextView tvBadgesTitleFragmentEarnings, VLTextView tvListTitleFragmentEarnings,
      VLTextView tvPromotionsTitleFragmentEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowListItem = btnArrowListItem;
    this.bvBadge1FragmentEarnings = bvBadge1FragmentEarnings;
    this.bvBadge2FragmentEarnings = bvBadge2FragmentEarnings;
    this.bvBadge3FragmentEarnings = bvBadge3FragmentEarnings;
    this.bvBadge4FragmentEarnings = bvBadge4FragmentEarnings;
    this.bvBadge5FragmentEarnings = bvBadge5FragmentEarnings;
    this.clBadgesFragmentEarnings = clBadgesFragmentEarnings;
    this.cvMoneyFragmentEarnings = cvMoneyFragmentEarnings;
    this.cvPointsFragmentEarnings = cvPointsFragmentEarnings;
    this.ebRules = ebRules;
    this.rvLeaderboardFragmentEarnings = rvLeaderboardFragmentEarnings;
    this.titleBar = titleBar;
    this.tvBadgesTitleFragmentEarnings = tvBadgesTitleFragmentEarnings;
    this.tvListTitleFragmentEarnings = tvListTitleFragmentEarnings;
    this.tvPromotionsTitleFragmentEarnings = tvPromotionsTitleFragmentEarnings;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEarningsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_earnings, root, attachToRoot, component);
  }
}
