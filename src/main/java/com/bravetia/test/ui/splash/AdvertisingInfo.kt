/*
 * Reads the Google advertising identifier on the IO dispatcher, starting the client, taking its
 * info and then finishing it, and returns the id as text.
 */
package com.bravetia.test.ui.splash

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingInfo(val context: Context) {
    private val adInfo: AdvertisingIdClient = AdvertisingIdClient(context.applicationContext)

    suspend fun getAdvertisingId(): String {
        return withContext(Dispatchers.IO) {
            adInfo.start()
            val adInfoData = adInfo.info
            adInfo.finish()
            adInfoData.id.toString()
        }
    }
}
