package com.bravetia.test

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.bravetia.test.ui.fragments.ComicAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The app's start (see README): launches the manifest's launcher activity under the manifest's
 * Application, as Android does, lets the clock run while the app waits, and prints each screen it
 * reaches with what it shows. Not part of the plain test run: `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = null
            for (second in 1..30) {
                intent = runFor(Duration.ofSeconds(1)) ?: continue
                break
            }
            println("Screen: ${type.simpleName}")
            show(activity.window.decorView)
        }
    }

    private fun show(view: View) {
        when (view) {
            is WebView -> println("  loaded: ${shadowOf(view).lastLoadedUrl}")
            is RecyclerView -> (view.adapter as? ComicAdapter)?.comics?.forEach { println("  comic: ${it.title}") }
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}

/** Gives the app's background work a moment, then runs the main looper's clock; the next activity started, if any. */
fun runFor(duration: Duration): Intent? {
    Thread.sleep(50)
    ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** Runs the app's clock until [done] holds, giving its background work time. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        runFor(Duration.ofMillis(10))
    }
    throw AssertionError("timed out")
}
