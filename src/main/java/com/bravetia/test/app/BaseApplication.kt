/*
 * Application start-up that initialises two attribution SDKs. Facebook's deferred app link can
 * save a banner id to shared preferences and open WebviewActivity. Adjust's attribution callback
 * saves the tracker name to the same preferences. A private lifecycle callback passes each
 * activity transition on to Adjust's resume and pause calls.
 */
package com.bravetia.test.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.OnAttributionChangedListener
import com.bravetia.test.ui.WebviewActivity
import com.bravetia.test.utils.extensions.getSharedPrefs
import com.bravetia.test.utils.extensions.putString
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Facebook is set up before Adjust, and neither result is awaited here; both deliver their
        // data later through callbacks.
        initFacebookSDK()
        adjustInit()
    }

    private fun adjustInit(){

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)

        Adjust.onCreate(config)

        // Runs when Adjust reports attribution and saves the tracker name under TRACKER_NAME in
        // the preferences returned by getSharedPrefs.
        config.setOnAttributionChangedListener(OnAttributionChangedListener { attribution ->
            attribution.apply {
                val trackerName = attribution.trackerName
                // An attribution without a tracker name is stored as "".
                getSharedPrefs(this@BaseApplication).putString("TRACKER_NAME", trackerName ?: "")
                Log.d("TAG","Tracker: $trackerName, Campaign:")
            }
        })
        Adjust.onCreate(config)
        // Registered once per process, so every activity's lifecycle drives Adjust's session
        // tracking through AdjustLifecycleCallbacks.
        this.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

    }

    private fun initFacebookSDK(){
        // The preferences object is the receiver for this whole block, which is why the link
        // callback below can call putString directly.
        getSharedPrefs(this).apply {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            // The callback runs later and acts only when a deferred link exists; a null result,
            // meaning no link, does nothing.
            AppLinkData.fetchDeferredAppLinkData(
                this@BaseApplication
            ) { appLinkData ->
                if (appLinkData != null) {
                    val url = appLinkData.targetUri.toString()
                    val uri: Uri = Uri.parse(url)

                    // Only the banner_id query parameter of the target URI is kept; for example, a
                    // target whose query is banner_id=7 stores "7" under BANNER_ID.
                    val bannerId = uri.getQueryParameter("banner_id")

                    putString("BANNER_ID", bannerId.toString())
                    val intent = Intent(this@BaseApplication, WebviewActivity::class.java)
                    // Started from the application context, so a new task is required
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                }
            }
        }

    }

    /**
     * Creation and start call Adjust.onResume, while pause, stop, state save and destruction call
     * Adjust.onPause; onActivityResumed does nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Adjust.onResume()
        }

        override fun onActivityStarted(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Adjust.onPause()
        }

        override fun onActivityDestroyed(activity: Activity) {
            Adjust.onPause()
        }

    }

}
