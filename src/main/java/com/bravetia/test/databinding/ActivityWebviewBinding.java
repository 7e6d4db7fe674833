/*
 * Inflates activity_webview without a parent; the root must be a WebView or the cast in inflate
 * throws, and webview is the view under id webview, which findViewById may resolve to the root
 * itself.
 */
package com.bravetia.test.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import androidx.viewbinding.ViewBinding;
import com.bravetia.test.R;

public final class ActivityWebviewBinding implements ViewBinding {
  private final WebView rootView;

  public final WebView webview;

  private ActivityWebviewBinding(WebView rootView) {
    this.rootView = rootView;
    webview = rootView.findViewById(R.id.webview);
  }

  @Override
  public WebView getRoot() {
    return rootView;
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    return new ActivityWebviewBinding((WebView) inflater.inflate(R.layout.activity_webview, null, false));
  }
}
