package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's deferred app links, which need Facebook's servers. The deferred link is
 * the system property stub.deferredLink; when it is unset there is none and the handler gets null.
 */
public class AppLinkData {
  public interface CompletionHandler {
    void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
  }

  private final Uri targetUri;

  private AppLinkData(Uri targetUri) {
    this.targetUri = targetUri;
  }

  public Uri getTargetUri() {
    return targetUri;
  }

  /** Answers later, on the main thread, as the SDK answers outside the caller's flow. */
  public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
    String link = System.getProperty("stub.deferredLink", "");
    AppLinkData data = link.isEmpty() ? null : new AppLinkData(Uri.parse(link));
    new Handler(Looper.getMainLooper()).post(() -> handler.onDeferredAppLinkDataFetched(data));
  }
}
