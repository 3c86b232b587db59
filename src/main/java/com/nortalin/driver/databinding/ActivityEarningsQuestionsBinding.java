/*
 * Exposes the question list of the earnings questions layout. With no bindable variable, the
 * subclass has nothing to bind beyond locating this RecyclerView.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the earnings FAQ screen; only the question list is exposed.
 */
public abstract class ActivityEarningsQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuestionsEarnings;

  protected ActivityEarningsQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvQuestionsEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestionsEarnings = rvQuestionsEarnings;
  }
}
