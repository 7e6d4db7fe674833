/*
 * Helpers for the SharedPreferences file named after the package, plus a click shortcut. Writes
 * use apply, so the value is visible in memory at once and written to disk later.
 */
package com.bravetia.test.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.view.View

fun getSharedPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

fun SharedPreferences.putString(key: String, value: String) = edit().putString(key, value).apply()

/**
 * Gives this overload its own JVM name, because it would otherwise compile to the same static
 * signature as the extension above.
 */
@JvmName("putStringTo")
fun putString(prefs: SharedPreferences, key: String, value: String) = prefs.putString(key, value)

fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) =
    prefs.edit().putBoolean(key, value).apply()

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
