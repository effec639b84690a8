/*
 * Acts as the entry screen: it shows a loading dialog that cannot be cancelled for eight seconds,
 * loads a banner and an interstitial ad, and wires two buttons to other screens. The main button
 * always ends at MainActivity2, either at once or after the user closes the interstitial through
 * its listener.
 */
package com.rentavel

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import java.util.Timer
import java.util.TimerTask

class MainActivity : AppCompatActivity() {

    lateinit var  mAdView : AdView


 lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Delay in milliseconds before the dialog is dismissed, so 8000 keeps it on screen for
        // eight seconds.
        val time=8000
        val timer = Timer()
        val progress1 =  ProgressDialog(this)
        progress1.setTitle("Loading...")
        progress1.setMessage("Please wait.")
        progress1.isIndeterminate= true
        progress1.setCancelable(false)
        progress1.show()
        // The task runs once; cancelling the timer inside it stops the timer's background thread,
        // since nothing else is scheduled on it.
        timer.schedule(object : TimerTask() {
            override fun run() {
                progress1.dismiss()
                timer.cancel()
            }
        }, time.toLong())


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val button = findViewById<Button>(R.id.button)
        button.setOnClickListener {
            // If the interstitial is still loading or failed to load, navigation happens at once
            // instead of waiting for it.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show()
            } else {

                val intent = Intent(applicationContext, MainActivity2::class.java)
                startActivity(intent)

            }
        }
        // After the ad is shown, this callback is the only path that opens MainActivity2, so the
        // user reaches the next screen only when the ad is closed.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {

                val intent = Intent(applicationContext, MainActivity2::class.java)
                startActivity(intent)

            }
        }
        val button4 = findViewById<Button>(R.id.button4)
        button4.setOnClickListener {

            val intent = Intent(applicationContext, about::class.java)
            startActivity(intent)

        }
    }
}
