/*
 * Checks app launch end to end under Robolectric: the screens Start passes through, the
 * application's handling of a deferred link and a tracker name, how long the splash waits and
 * where it goes, the offline retry, the tracker WebView page with its back key, and the privacy
 * page. The app's inputs are set as stored preferences and as the stub.deferredLink and
 * stub.trackerName system properties, which clearSettings removes after every test along with the
 * crash handler. Time moves forward through runFor, whose non-null result the tests read as the
 * intent of the activity just started.
 */
package com.bravetia.test

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.core.content.edit
import com.bravetia.test.app.BaseApplication
import com.bravetia.test.ui.WebviewActivity
import com.bravetia.test.ui.home.MainActivity
import com.bravetia.test.ui.privacy.PrivacyActivity
import com.bravetia.test.ui.splash.SplashActivity
import com.bravetia.test.utils.extensions.getSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** App start, splash routing, the tracker page and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the app writes through getSharedPrefs, so values set here are the
     * ones the screens read.
     */
    private val prefs: SharedPreferences = getSharedPrefs(app)

    @After
    fun clearSettings() {
        System.clearProperty("stub.deferredLink")
        System.clearProperty("stub.trackerName")
        // Without this reset, a handler set by one test would go on catching crashes in the next.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun startReachesTheCatalogue() {
        val out = java.io.ByteArrayOutputStream()
        val console = System.out
        // Start's output is captured so that the trace of screens it prints can be checked.
        System.setOut(java.io.PrintStream(out, true))
        try {
            Start().start()
        } finally {
            // Restored in finally, so a failing start does not leave stdout redirected for later
            // tests.
            System.setOut(console)
        }
        // The trace must show the splash, then the catalogue with its first comic listed.
        assertTrue(out.toString().contains("Screen: SplashActivity\nScreen: MainActivity\n  comic: SCARLET WITCH (2023)\n"))
    }

    @Test
    fun appStartStoresDeferredLinkAndTrackerAndForwardsLifecycle() {
        ShadowLog.clear()
        Robolectric.buildActivity(PrivacyActivity::class.java).setup().pause()
        // The expected log holds two onResume lines and then one onPause, so lifecycle calls reach
        // the tracker for this activity too.
        assertEquals(listOf("onResume", "onResume", "onPause"), ShadowLog.getLogsForTag("Adjust").map { it.msg })

        System.setProperty("stub.deferredLink", "comicverse://promo?banner_id=77")
        System.setProperty("stub.trackerName", "Campaign1")
        // Calling onCreate again reruns the application's start-up with the new properties.
        app.onCreate()
        // The deferred link leads straight to WebviewActivity, started with FLAG_ACTIVITY_NEW_TASK
        // because the application, not an activity, starts it.
        val started = runFor(Duration.ofMillis(10))!!
        assertEquals(WebviewActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The banner_id query value of the link, 77, is stored under BANNER_ID, and the tracker
        // name under TRACKER_NAME.
        assertEquals("77", prefs.getString("BANNER_ID", null))
        assertEquals("Campaign1", prefs.getString("TRACKER_NAME", null))

        // An empty tracker name is still stored, as an empty string.
        System.setProperty("stub.trackerName", "")
        app.onCreate()
        runFor(Duration.ofMillis(10))
        assertEquals("", prefs.getString("TRACKER_NAME", null))
    }

    @Test
    fun splashIsFullScreenStoresAdvertisingIdAndRoutesDeferredLinkToTrackerPage() {
        // As on Android, an exception that no code catches ends the app.
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        runFor(Duration.ofMillis(10))
        // Without the com.google.android.gms package installed, the splash must neither crash nor
        // store an advertising id.
        assertNull(crash ?: prefs.getString("GAID_ANDROID_ID", null))

        // With that package installed, the splash run below is expected to store an advertising
        // id.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        System.setProperty("stub.deferredLink", "comicverse://promo?banner_id=77")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash must hide the status bar through SYSTEM_UI_FLAG_FULLSCREEN.
        assertTrue(splash.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertEquals(WebviewActivity::class.java.name, runFor(Duration.ofMillis(10))!!.component!!.className)
        assertTrue(splash.isFinishing)
        // The part of the link after the scheme is stored as BANNER_ID_DEEP_LINK, and the
        // banner_id value alone as BANNER_ID.
        assertEquals("promo?banner_id=77", prefs.getString("BANNER_ID_DEEP_LINK", null))
        assertEquals("77", prefs.getString("BANNER_ID", null))
        // 36 characters is the length of a UUID string with its four hyphens, the form the stored
        // advertising id must take.
        waitUntil { prefs.getString("GAID_ANDROID_ID", "")!!.length == 36 }
    }

    /** How long the splash waits with these stored values, and which screen it opens then. */
    private fun route(tracker: String?, isFirst: Boolean): Pair<Long, String> {
        // commit = true writes at once, so the splash created next sees these values; a null
        // tracker removes the key, as putString with null does.
        prefs.edit(commit = true) { putString("TRACKER_NAME", tracker).putBoolean("IS_FIRST", isFirst) }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Moves the clock in 500 ms steps up to 30 s and returns the first step at which an
        // activity starts; a route taken at 2.5 s returns 2_500.
        for (waited in 0L..30_000L step 500) {
            runFor(Duration.ofMillis(500))?.let { return waited + 500 to it.component!!.className }
        }
        throw AssertionError("the splash opened nothing")
    }

    @Test
    fun splashWithoutLinkWaitsThenRoutesByFirstRunAndTracker() {
        // With no tracker name the splash waits 20 s, then opens the catalogue; with one it routes
        // after 2.5 s: Campaign1 or a first run goes to the tracker page, while Organic on a later
        // run goes to the catalogue.
        assertEquals(20_000L to MainActivity::class.java.name, route(null, false))
        assertEquals(2_500L to WebviewActivity::class.java.name, route("Campaign1", false))
        assertEquals(2_500L to MainActivity::class.java.name, route("Organic", false))
        assertEquals(2_500L to WebviewActivity::class.java.name, route("Organic", true))
    }

    @Test
    fun splashOfflineOffersRetry() {
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With the default network inactive, the splash finds itself offline and offers a Retry
        // button.
        network.setDefaultNetworkActive(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runFor(Duration.ofMillis(10))
        val retry = findButton(splash.window.decorView, "Retry")!!
        // Retry while still offline only shows the toast, and a Retry button can be found again
        // afterwards.
        retry.performClick()
        assertEquals("No network connection. Please check your network settings and try again.", ShadowToast.getTextOfLatestToast())
        runFor(Duration.ofSeconds(1))

        network.setDefaultNetworkActive(true)
        System.setProperty("stub.deferredLink", "comicverse://promo?banner_id=77")
        findButton(splash.window.decorView, "Retry")!!.performClick()
        // Once the network is back and a deferred link is present, the same retry routes to the
        // tracker page.
        assertEquals(WebviewActivity::class.java.name, runFor(Duration.ofMillis(10))!!.component!!.className)
    }

    /**
     * Walks the view tree depth first and returns the first Button whose text matches, ignoring
     * case, or null.
     */
    private fun findButton(view: View, text: String): View? = when {
        view is Button && view.text.toString().equals(text, ignoreCase = true) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }

    private fun trackerPage(intent: Intent = Intent()): WebviewActivity {
        // A tracker name holding & and = checks that the name is URL-encoded in the page address.
        prefs.edit(commit = true) { putString("GAID_ANDROID_ID", "g-1").putString("TRACKER_NAME", "a&b=c") }
        return Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
    }

    private fun WebviewActivity.url() = shadowOf(findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun trackerPageTakesDeepLinkAndLoadsTrackerUrl() {
        // A view intent that carries a deep link supplies the banner id directly.
        val page = trackerPage(Intent(Intent.ACTION_VIEW, Uri.parse("comicverse://promo7")))
        assertEquals("promo7", prefs.getString("BANNER_ID_DEEP_LINK", null))
        // Opening by deep link must store both IS_FIRST and DEEPLINK as true.
        assertTrue(prefs.getBoolean("IS_FIRST", false) && prefs.getBoolean("DEEPLINK", false))
        // gaid carries a fixed fallback text with its spaces encoded as %20, while the stored
        // advertising id g-1 goes in param1.
        assertEquals("https://tracker.example/c/?app_id=YOUR_APP_ID&gaid=Unknown%20Device%20ID&banner_id=promo7&param1=g-1", page.url())
    }

    @Test
    fun trackerPageWithoutBannerIdSendsEncodedTrackerNameUntilDeferredLinkArrives() {
        // With no link, banner_id carries the tracker name encoded, so a&b=c becomes a%26b%3Dc.
        assertTrue(trackerPage().url()!!.contains("&banner_id=a%26b%3Dc&"))
        System.setProperty("stub.deferredLink", "comicverse://promo?banner_id=77")
        // Once a deferred link is present, its part after the scheme takes the tracker name's
        // place, encoded the same way.
        assertTrue(trackerPage().url()!!.contains("&banner_id=promo%3Fbanner_id%3D77&"))
    }

    /** Robolectric's WebView hands key events to no page, so the back key goes to its key listener directly. */
    private fun WebView.pressBack() {
        // Reflection reads the View's private listener record, which setOnKeyListener fills.
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(this)
        val listener = info.javaClass.getDeclaredField("mOnKeyListener").apply { isAccessible = true }.get(info)
        (listener as View.OnKeyListener).onKey(this, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backKeyGoesBackInHistoryElseAsksToExit() {
        val page = trackerPage()
        val webView = page.findViewById<WebView>(R.id.webview)
        // When the page has history, Back goes back one page and shows no dialog.
        shadowOf(webView).setCanGoBack(true)
        webView.pressBack()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        shadowOf(webView).setCanGoBack(false)
        webView.pressBack()
        // Without history, Back shows an exit dialog; No closes it and leaves the page open.
        val no = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        no.findViewById<Button>(R.id.btnNo).performClick()
        assertTrue(!no.isShowing && !page.isFinishing)

        webView.pressBack()
        val yes = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Each Back without history builds a new dialog rather than showing the old one again.
        assertNotEquals(no, yes)
        yes.findViewById<Button>(R.id.btnYes).performClick()
        // Yes closes the dialog and finishes the activity.
        assertTrue(!yes.isShowing && page.isFinishing)
    }

    @Test
    fun privacyPolicyIsShown() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        // The privacy page loads its fixed policy address into the WebView.
        assertEquals("https://policy.example/pp.html",
            shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
