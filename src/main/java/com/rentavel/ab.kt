/*
 * Shows a static layout with a banner ad, initialising the Mobile Ads SDK before the ad request is
 * made. The activity keeps no other state; mAdView is looked up in onCreate before the ad is
 * loaded.
 */
package com.rentavel

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class ab : AppCompatActivity() {
    lateinit var  mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ab)


        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
