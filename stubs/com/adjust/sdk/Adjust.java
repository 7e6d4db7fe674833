package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Adjust's SDK, which needs Adjust's servers. Once started with a config, it delivers
 * later, on the main thread, the attribution whose tracker name is the system property
 * stub.trackerName (none when it is empty) to the listener that the config holds by then; no
 * attribution when the property is unset.
 * Starting again with the same config does nothing. Resume and pause are logged under "Adjust".
 */
public final class Adjust {
  private static AdjustConfig started;

  private Adjust() {}

  public static void onCreate(AdjustConfig config) {
    if (config == started) {
      return;
    }
    started = config;
    String trackerName = System.getProperty("stub.trackerName");
    if (trackerName == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      if (config.listener != null) {
        config.listener.onAttributionChanged(
            new AdjustAttribution(trackerName.isEmpty() ? null : trackerName));
      }
    });
  }

  public static void onResume() {
    Log.d("Adjust", "onResume");
  }

  public static void onPause() {
    Log.d("Adjust", "onPause");
  }
}
