@file:JvmName("WebviewActivityKt")

package com.bravetia.test.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import com.bravetia.test.utils.extensions.getSharedPrefs
import com.bravetia.test.utils.extensions.putString
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData

/**
 * Fetches the deferred app link and stores its banner id in prefs. The callback runs later,
 * outside the caller's flow, and calls [onLinkStored] once a link's banner id is stored.
 */
fun initFacebookSDK(context: Context, onLinkStored: () -> Unit = {}) {
    FacebookSdk.setAutoInitEnabled(true) // Auto initialization
    FacebookSdk.fullyInitialize() // Fully initialize SDK
    AppLinkData.fetchDeferredAppLinkData(context
    ) { appLinkData ->
        val sharedPrefs = getSharedPrefs(context)
        if (appLinkData != null) {
            val uri = Uri.parse("${appLinkData.targetUri}")
            // This is stored first, so a link whose "//" split fails still keeps its banner_id
            // query value, or "" when that parameter is absent.
            val extractedValue = uri.getQueryParameter("banner_id")
            Log.e("TAG", " WEBVIEW:: BASE DEEPLINK: $extractedValue")
            putString(sharedPrefs, "BANNER_ID_DEEP_LINK", extractedValue ?: "")
            if (uri != null) {
                val inputString = uri.toString()
                val splitValues = inputString.split("//")

                // The link is expected to contain exactly one "//" separator
                if (splitValues.size == 2) {
                    val extractedValue = splitValues[1]
                    putString(sharedPrefs, "BANNER_ID_DEEP_LINK", extractedValue)
                    Log.e("TAG", "extractedValue :" + extractedValue)
                } else {
                    println("Invalid Deep Link Format")
                }
                Log.e("TAG", inputString)
            }
            onLinkStored()
        }
        Log.e("TAG", "Web DEEPLINK: Empty")
    }
}
