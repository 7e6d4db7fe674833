/*
 * Inflates activity_privacy without a parent and exposes its root as a WebView, plus the view
 * under id webView; findViewById also checks the root itself, so the two may be the same view.
 */
package com.bravetia.test.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import androidx.viewbinding.ViewBinding;
import com.bravetia.test.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  private final WebView rootView;

  public final WebView webView;

  private ActivityPrivacyBinding(WebView rootView) {
    this.rootView = rootView;
    webView = rootView.findViewById(R.id.webView);
  }

  @Override
  public WebView getRoot() {
    return rootView;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    // If the layout's root is not a WebView, this cast throws ClassCastException.
    return new ActivityPrivacyBinding((WebView) inflater.inflate(R.layout.activity_privacy, null, false));
  }
}
