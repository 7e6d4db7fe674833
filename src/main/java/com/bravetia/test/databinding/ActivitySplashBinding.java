/*
 * Inflates activity_splash without a parent and keeps its root and the ProgressBar under id
 * progressBar, which is null if the layout has no view with that id.
 */
package com.bravetia.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.bravetia.test.R;

public final class ActivitySplashBinding implements ViewBinding {
  private final View rootView;

  public final ProgressBar progressBar;

  private ActivitySplashBinding(View rootView) {
    this.rootView = rootView;
    progressBar = rootView.findViewById(R.id.progressBar);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere here and its layout_ attributes have no
    // container to apply to.
    return new ActivitySplashBinding((View) inflater.inflate(R.layout.activity_splash, null, false));
  }
}
