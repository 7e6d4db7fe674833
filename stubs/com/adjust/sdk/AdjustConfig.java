package com.adjust.sdk;

import android.content.Context;

/** Stand-in for Adjust's config (see Adjust): it keeps the attribution listener. */
public class AdjustConfig {
  public static final String ENVIRONMENT_PRODUCTION = "production";

  OnAttributionChangedListener listener;

  public AdjustConfig(Context context, String appToken, String environment) {}

  public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    this.listener = listener;
  }
}
