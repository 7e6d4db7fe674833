package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.util.UUID;

/**
 * Stand-in for Play services' advertising id client, which needs Play services on the device:
 * start() draws a random id.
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

  private Info info;

  public AdvertisingIdClient(Context context) {}

  public void start() {
    info = new Info(UUID.randomUUID().toString());
  }

  public Info getInfo() {
    return info;
  }
}
