// Stand-in for Google's mobile ads SDK: only the members the app calls.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
