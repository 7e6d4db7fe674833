/*
 * Returns the device's Settings.Secure ANDROID_ID, or a fixed placeholder string when the lookup
 * returns null.
 */
package com.bravetia.test.ui

import android.content.Context
import android.provider.Settings

class DeviceIdHelper(private val context: Context) {

    fun getDeviceId(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId ?: "Unknown Device ID"
    }
}
