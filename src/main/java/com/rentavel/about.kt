/*
 * Shows a credits screen with a banner ad and opens one of two fixed web pages in a Custom Tab
 * through freepik or flaticon. It binds to the same browser service as MainActivity2: the
 * connection callback creates a session and rebuilds customTabsIntent, and onCreate builds a
 * fallback intent first so that a click before the service connects still works. Its toolbar is
 * blue, but the page title is not requested.
 */
package com.rentavel

import android.content.ComponentName
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class about : AppCompatActivity() {
    var CUSTOM_PACKAGE = "com.android.chrome"
    var websiteUrl = "https://www.flaticon.com/authors/freepik"
    /**
     * Second page, opened only by flaticon; freepik uses websiteUrl.
     */
    var websiteUrltwo = "https://www.flaticon.com/"

    var customTabsClient: CustomTabsClient? = null
    var customTabsServiceConnection: CustomTabsServiceConnection? = null
    var customTabsSession: CustomTabsSession? = null
    var customTabsIntent: CustomTabsIntent? = null
    lateinit var  mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The same connection object must be kept in the field, because onDestroy passes it to
        // unbindService.
        customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                client: CustomTabsClient
            ) {
                this@about.customTabsClient = client
                customTabsClient!!.warmup(0L)
                customTabsSession = customTabsClient!!.newSession(null)
                customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
                    .setToolbarColor(Color.BLUE)
                    .build()
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                customTabsClient = null
            }
        }

        CustomTabsClient.bindCustomTabsService(
            this,
            CUSTOM_PACKAGE,
            customTabsServiceConnection as CustomTabsServiceConnection
        )
        // Fallback intent without a session, built while the callback above has usually not run
        // yet.
        customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
            .setToolbarColor(Color.BLUE)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the connection that onCreate bound; the non-null assertion holds because
        // onCreate always assigns the field.
        unbindService(customTabsServiceConnection!!)
    }

    fun freepik(view: View) {
        customTabsIntent!!.launchUrl(this, Uri.parse(websiteUrl))
    }

    /**
     * Shares the single customTabsIntent with freepik, so both pages open with the same toolbar
     * styling and session.
     */
    fun flaticon(view: View) {
        customTabsIntent!!.launchUrl(this, Uri.parse(websiteUrltwo))
    }
}
