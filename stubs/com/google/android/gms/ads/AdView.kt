// Stand-in for Google's mobile ads SDK: only the members the app calls.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Empty, so no ad is fetched or shown, unlike the SDK.
     */
    fun loadAd(request: AdRequest) {}
}
