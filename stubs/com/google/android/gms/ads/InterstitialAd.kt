// Stand-in for Google's mobile ads SDK, which is not to be had here: only the members the app calls.
// An ad is ready after loadAd; show() uses it up and closes at once, as when the person closes it.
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

    fun show() {
        loaded = false
        adListener?.onAdClosed()
    }
}
