/*
 * Fills NavigationBottomItem's image and text fields from views found by id in a source view, and
 * nulls them on unbind. The binding holds its target only until the single allowed unbind; a
 * second call throws IllegalStateException.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class NavigationBottomItem_ViewBinding implements Unbinder {
  private NavigationBottomItem target;

  @UiThread
  public NavigationBottomItem_ViewBinding(NavigationBottomItem target, View source) {
    this.target = target;

    // Lookups fail immediately if the layout lacks the id or the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.bottom_item_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.bottom_item_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationBottomItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
