package com.facebook;

/**
 * Stand-in for Facebook's SDK, which needs its servers and its init provider: only the calls the
 * app makes. There is nothing to set up here; see AppLinkData for the deferred link.
 */
public final class FacebookSdk {
  private FacebookSdk() {}

  public static void setAutoInitEnabled(boolean enabled) {}

  public static void fullyInitialize() {}
}
