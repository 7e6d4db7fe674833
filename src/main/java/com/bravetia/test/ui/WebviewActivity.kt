package com.bravetia.test.ui

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.bravetia.test.R
import com.bravetia.test.databinding.ActivityWebviewBinding
import com.bravetia.test.utils.extensions.getSharedPrefs
import com.bravetia.test.utils.extensions.putBoolean
import com.bravetia.test.utils.extensions.putString
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData

/**
 * Hosts the tracker page in a WebView and passes it the device id plus a banner id taken from a
 * deep link or from stored prefs.
 */
class WebviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewBinding
    private lateinit var deviceIdHelper: DeviceIdHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The deferred link lookup runs asynchronously; when its banner id arrives after initial()
        // has loaded the page, the page is loaded again with it.
        initFacebookSDK(this) { initial() }
        val sharedPrefs = getSharedPrefs(this)
        val data: Uri? = intent.data
        // Handling deep link
        if (data != null) {
            val inputString = data.toString()
            val splitValues = inputString.split("//")

            // The deep link is expected to contain exactly one "//" separator
            if (splitValues.size == 2) {
                val extractedValue = splitValues[1]
                putString(sharedPrefs, "BANNER_ID_DEEP_LINK", extractedValue)
                Log.e("TAG", "extractedValue :" + extractedValue)
            } else {
                println("Invalid Deep Link Format")
            }
            Log.e("TAG", inputString)
        }

        initial()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webview.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webview.restoreState(savedInstanceState)
    }

    private fun initial(savedInstanceState: Bundle? = null) {
        val sharedPrefs = getSharedPrefs(this)
        // Both flags are set to true on every launch of this screen.
        putBoolean(sharedPrefs, "IS_FIRST", true)
        putBoolean(sharedPrefs, "DEEPLINK", true)
        deviceIdHelper = DeviceIdHelper(this)
        val deviceId = deviceIdHelper.getDeviceId()


        var bannerId = sharedPrefs.getString("BANNER_ID_DEEP_LINK", "")
        val trackerName = sharedPrefs.getString("TRACKER_NAME", "")

        val advertisingId = sharedPrefs.getString("GAID_ANDROID_ID", "")

        // When no link supplied a banner id, the stored TRACKER_NAME value is sent instead.
        if (bannerId == ""){
            bannerId = trackerName
        }


        // Check if the WebView is being restored or newly created
        if (savedInstanceState == null) {
            binding.webview.webViewClient = WebViewClient()
            // Each value is URL-encoded so that characters like & or = cannot break the query
            // string.
            binding.webview.loadUrl("https://tracker.example/c/?app_id=YOUR_APP_ID&gaid=${Uri.encode(deviceId)}&banner_id=${Uri.encode(bannerId)}&param1=${Uri.encode(advertisingId)}")
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.settings.domStorageEnabled = true

            // Set up a key listener for handling back navigation
            binding.webview.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (binding.webview.canGoBack()) {
                        // Navigate back in WebView history
                        binding.webview.goBack()
                        true
                    } else {
                        // Show exit confirmation dialog
                        showExitConfirmationDialog()
                        true
                    }
                } else {
                    false
                }
            }
        }
    }

    private fun showExitConfirmationDialog() : Boolean{
        // Inflate the custom layout using AlertDialog.Builder
        var isExit : Boolean = true
        // The parent is null because the AlertDialog attaches the view itself.
        val dialogView = layoutInflater.inflate(R.layout.custom_dialog, null)

        // Create an AlertDialog using the custom layout
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        // Find views in the custom layout
        val btnYes = dialogView.findViewById<Button>(R.id.btnYes)
        val btnNo = dialogView.findViewById<Button>(R.id.btnNo)

        // Set click listeners for buttons
        btnYes.setOnClickListener {
            // Handle Yes button click
            alertDialog.dismiss()
            isExit = false
            // Only Yes closes the activity. No just dismisses the dialog.
            finish()
        }

        btnNo.setOnClickListener {
            // Handle No button click
            alertDialog.dismiss()
        }

        // Show the dialog
        alertDialog.show()
        return isExit
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
            }
            Configuration.ORIENTATION_PORTRAIT -> {
            }
            else -> {

            }
        }
    }
}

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
