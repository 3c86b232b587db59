/*
 * Holds the value text of a verification date field and provides static entry points that inflate
 * the view_verification_date layout or attach to a view already inflated from it. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind. The concrete subclass supplies the text view found in the layout.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * View references for a verification date field: the text showing the picked date.
 */
public abstract class ViewVerificationDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  /**
   * The text view is final and set once here from the subclass.
   */
  protected ViewVerificationDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewVerificationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root, if any, only supplies
    // layout parameters.
    return ViewDataBinding.<ViewVerificationDateBinding>inflateInternal(inflater, R.layout.view_verification_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is left detached, and the caller must add
    // it.
    return ViewDataBinding.<ViewVerificationDateBinding>inflateInternal(inflater, R.layout.view_verification_date, null, false, component);
  }

  public static ViewVerificationDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast relies on bind returning a binding
    // for this layout id.
    return (ViewVerificationDateBinding)bind(component, view, R.layout.view_verification_date);
  }
}
