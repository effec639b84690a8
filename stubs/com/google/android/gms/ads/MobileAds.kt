// Stand-in for Google's mobile ads SDK: only the members the app calls.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Calls back synchronously, unlike the SDK.
     */
    fun initialize(context: Context, onInitializationComplete: () -> Unit) = onInitializationComplete()
}
