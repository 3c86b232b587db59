package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one booster card; BoostersAdapter inflates the layout itself and looks the views up by id.
 */
public abstract class ItemBoostersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters are in alphabetical order of field name (icEnd, icStart, tvContent), not layout
   * order. The subclass passes slots 3, 1, 2.
   */
  protected ItemBoostersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icEnd, ImageView icStart, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEnd = icEnd;
    this.icStart = icStart;
    this.tvContent = tvContent;
  }
}
