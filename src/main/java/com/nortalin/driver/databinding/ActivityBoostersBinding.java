/*
 * Keeps the boosters list view as a final field, set once by a subclass constructor. This class
 * has no inflate or bind helpers of its own.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the campaigns (boosters) screen; only the list is exposed.
 */
public abstract class ActivityBoostersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBoosters;

  protected ActivityBoostersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBoosters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBoosters = rvBoosters;
  }
}
