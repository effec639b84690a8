// Stand-in for Google's mobile ads SDK: only the members the app calls.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var loaded = false

    fun loadAd(request: AdRequest) {
        loaded = true
    }

    fun isLoaded() = loaded

    /**
     * Closes at once with no ad, unlike the SDK.
     */
    fun show() {
        loaded = false
        adListener?.onAdClosed()
    }
}
