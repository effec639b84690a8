/*
 * Shows a banner ad, sends the kosovo button to the ab screen, and opens a fixed web page in a
 * Custom Tab through freepik. onCreate binds to the browser's Custom Tabs service; when the
 * connection arrives, the callback warms the browser up, opens a session and rebuilds
 * customTabsIntent around it, replacing the intent built without a session at the end of onCreate.
 * onDestroy unbinds the same connection object that onCreate bound.
 */
package com.rentavel

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class MainActivity2 : AppCompatActivity() {

    /**
     * Package of the browser whose Custom Tabs service is bound; the binding targets only this
     * package.
     */
    var CUSTOM_PACKAGE = "com.android.chrome"
    var websiteUrl = "https://www.namazvakitleri.de/"

    var customTabsClient: CustomTabsClient? = null
    var customTabsServiceConnection: CustomTabsServiceConnection? = null
    var customTabsSession: CustomTabsSession? = null
    var customTabsIntent: CustomTabsIntent? = null

    lateinit var  mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        // Initialises the Mobile Ads SDK before the banner request; the empty lambda ignores the
        // initialisation result.
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val kosovo = findViewById<Button>(R.id.kosovo)
        kosovo.setOnClickListener {

            val intent = Intent(this, ab::class.java)
            startActivity(intent)

        }
        customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                client: CustomTabsClient
            ) {
                // Called asynchronously after bindCustomTabsService, so it usually runs after
                // onCreate has finished and overwrites the intent built there.
                this@MainActivity2.customTabsClient = client
                // Passing 0L means no flags are sent with the warmup request.
                customTabsClient!!.warmup(0L)
                customTabsSession = customTabsClient!!.newSession(null)
                customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
                    .setToolbarColor(Color.BLUE)
                    .setShowTitle(true)
                    .build()
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                // Only the client is cleared; the session and the intent stay, so later launches
                // still use the last intent that was built.
                customTabsClient = null
            }
        }

        CustomTabsClient.bindCustomTabsService(
            this,
            CUSTOM_PACKAGE,
            customTabsServiceConnection as CustomTabsServiceConnection
        )
        // Built right after binding, while customTabsSession is normally still null, so freepik
        // has an intent to launch even before the service connects.
        customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
            .setToolbarColor(Color.BLUE)
            .setShowTitle(true)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(customTabsServiceConnection!!)
    }
 /**
  * Launches websiteUrl with the blue toolbar and the page title; it depends on customTabsIntent,
  * which onCreate always sets.
  */
 fun freepik(view: View) {
        customTabsIntent!!.launchUrl(this, Uri.parse(websiteUrl))
    }
}
