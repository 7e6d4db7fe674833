package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Play services' advertising id client, which needs Play services on the device:
 * start() fails as on a device without them unless the package com.google.android.gms is
 * installed, and then draws a random id, which finish() releases.
 */
public class AdvertisingIdClient {
  public static final class Info {
    private final String id;

    Info(String id) {
      this.id = id;
    }

    public String getId() {
      return id;
    }
  }

  private final Context context;
  private Info info;

  public AdvertisingIdClient(Context context) {
    this.context = context;
  }

  public void start() throws IOException {
    try {
      context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IOException("Google Play services not available", e);
    }
    info = new Info(UUID.randomUUID().toString());
  }

  public Info getInfo() {
    return info;
  }

  public void finish() {
    info = null;
  }
}
