/*
 * Exposes the single WebView of the web view content layout as a public final field; that WebView
 * is also the layout's root.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected ContentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
