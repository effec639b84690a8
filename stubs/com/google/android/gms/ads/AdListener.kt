// Stand-in for Google's mobile ads SDK: only the members the app calls.
package com.google.android.gms.ads

/**
 * The SDK class also has load and failure callbacks.
 */
abstract class AdListener {
    open fun onAdClosed() {}
}
