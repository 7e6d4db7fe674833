@file:JvmName("DataSetKt")

package com.bravetia.test.utils

/**
 * Constants are inlined at compile time, so rebuild callers after changing them.
 */
const val ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN"

const val PRIVACY_POLICY = "https://privacy.example/web/13549/pp.html"

const val ONESIGNAL = "YOUR_ONESIGNAL_APP_ID"
