/*
 * Decides which screen follows the splash. It stores the advertising id in the background, checks
 * connectivity, then initialises the Facebook SDK and asks for a deferred app link. With a link it
 * saves banner id values and opens the web view screen; without one, the stored tracker name and
 * first-run flag choose between the web view and main screens after a wait. Steps share values
 * through the shared preferences keys TRACKER_NAME, BANNER_ID_DEEP_LINK, BANNER_ID and IS_FIRST.
 */
package com.bravetia.test.ui.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bravetia.test.databinding.ActivitySplashBinding
import com.bravetia.test.ui.WebviewActivity
import com.bravetia.test.ui.home.MainActivity
import com.bravetia.test.utils.extensions.getSharedPrefs
import com.bravetia.test.utils.extensions.putString
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // The fullscreen flag goes on the window's decor view, which hides the status bar while
        // the splash shows.
        val decorView: View = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.setSystemUiVisibility(uiOptions)

        setContentView(binding.root)

        // This coroutine is not tied to the activity, and routing below does not wait for the id
        // to be stored.
        GlobalScope.launch {
            // Without Play services, or when its lookup fails, no advertising id is stored.
            runCatching { applyDeviceId(this@SplashActivity) }
        }
        checkInternetConnection()
    }

    /**
     * Saves the advertising id under GAID_ANDROID_ID; a failed lookup throws to the caller, which
     * catches it.
     */
    suspend fun applyDeviceId(context: Context) {
        val prefs = getSharedPrefs(this@SplashActivity)
        val advertisingInfoHelper = AdvertisingInfo(context)
        val advertisingId = advertisingInfoHelper.getAdvertisingId()
        Log.e("TAG", "asdf: $advertisingId")
        prefs.putString("GAID_ANDROID_ID", advertisingId)
    }

    /**
     * The app link callback either routes at once when a deferred link exists or waits and routes
     * by stored preferences.
     */
    private fun initFacebookSDK() {
        val prefs = getSharedPrefs(this)

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        Log.e("TAG", "deep1:")
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData: AppLinkData? ->
            //process applink data
            if (appLinkData != null) {
                val url = "${appLinkData.targetUri}"
                val uri = Uri.parse(url)
                val bannerId = uri.getQueryParameter("banner_id")

                if (uri != null) {
                    val finalDeepLink = uri.toString()
                    val parts = finalDeepLink.split("//")
                    if (parts.size == 2) {
                        val part = parts[1]
                        prefs.putString("BANNER_ID_DEEP_LINK",part)
                    } else {
                        println("Invalid Deep Link Format")
                    }
                    Log.e("TAG", "splasg $finalDeepLink")
                }

                // A query without banner_id gives null here, and toString then stores the text
                // "null".
                prefs.putString("BANNER_ID",bannerId.toString())
                val intent = Intent(this@SplashActivity, WebviewActivity::class.java)
                startActivity(intent)
                finish()
            } else {

                var tracker = prefs.getString("TRACKER_NAME", "")
                // no deferred deep link: wait, then route by the stored tracker name
                lifecycleScope.launch {
                    binding.progressBar.visibility = View.VISIBLE
                    // A known tracker waits 2.5 seconds; an empty one waits 20 seconds and then
                    // reads the tracker once more.
                    if(tracker != ""){
                        delay(2500)
                        Log.e("TAG", "deep:")
                    }else{
                        delay(20000)
                        tracker = prefs.getString("TRACKER_NAME", "")
                    }

                val bannerId = prefs.getString("BANNER_ID_DEEP_LINK", "")
                val isFirst = prefs.getBoolean("IS_FIRST", false)
                // With IS_FIRST true, both inner branches open the web view screen.
                if(isFirst){
                    if(bannerId != ""){
                        val intent = Intent(this@SplashActivity, WebviewActivity::class.java)
                        startActivity(intent)
                        finish()
                    }else{
                        if (isFirst) {
                            val intent = Intent(this@SplashActivity, WebviewActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                } else {
                    // Only a non-empty tracker other than Organic and utm_source=google-play opens
                    // the web view; an empty tracker still empty after 20 seconds goes to the main
                    // screen.
                    if (tracker != "" && tracker != "Organic" && tracker != "utm_source=google-play") {
                        val intent = Intent(this@SplashActivity, WebviewActivity::class.java)
                        startActivity(intent)
                        finish()
                    }else{
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                    // finish only schedules the activity's end, so the binding is still usable
                    // here.
                    binding.progressBar.visibility = View.GONE
            }
            }
        }
    }

    /**
     * Proceeds to initFacebookSDK when online; otherwise an indefinite snackbar's Retry re-checks
     * and either runs this method again or proceeds.
     */
    private fun checkInternetConnection() {

        val prefs = getSharedPrefs(this)

        val isConnected: Boolean = isInternetConnected(this)

        if (!isConnected) {
            Snackbar.make(
                binding.root,
                "No network connection. Please check your network settings and try again.",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction("Retry") {
                    if (!isInternetConnected(this)) {
                        Toast.makeText(
                            this,
                            "No network connection. Please check your network settings and try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The action click dismissed the snackbar, so it is shown again.
                        checkInternetConnection()
                    } else {
                        Log.e("TAG", "111:")
                        var tracker = prefs.getString("TRACKER_NAME", "")
                        Log.e("TAG", "t: $tracker")

                        initFacebookSDK()
                    }
                }
                .show()
        } else {
            var tracker = prefs.getString("TRACKER_NAME", "")
            Log.e("TAG", "t: $tracker")
            initFacebookSDK()
        }

    }
}

/**
 * On Android Q and later, the active network counts when it has internet capability or a cellular
 * or Wi-Fi transport; earlier versions need a connected Wi-Fi or mobile network, and no active
 * network gives false.
 */
private fun isInternetConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (networkCapabilities == null) {
            return false
        } else {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }
            return false
        }
    } else {
        val activeNw = cm.activeNetworkInfo
        if (activeNw == null) {
            return false
        } else {
            if (activeNw.isConnected) {
                if (activeNw.type == ConnectivityManager.TYPE_WIFI || activeNw.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
            return false
        }
    }
}
