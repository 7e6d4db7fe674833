package com.adjust.sdk;

/** Stand-in for Adjust's attribution (see Adjust). */
public class AdjustAttribution {
  public final String trackerName;

  AdjustAttribution(String trackerName) {
    this.trackerName = trackerName;
  }
}
