/*
 * Shows a subscription management screen with a back button and a manage button. The manage button
 * opens the Play Store subscriptions page through a view intent and then closes this screen.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.subsc

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.SubscriptionControlBinding
import utils.onClick

class SubscriptionControlActivity : AppCompatActivity() {

    private lateinit var binding: SubscriptionControlBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIV.onClick { onBackClick() }
        binding.btnSubsManagement.onClick { onManageClick() }
    }


    private fun onBackClick() {
        finish()
    }

    private fun onManageClick() {
        try {
            val url = "https://play.google.com/store/account/subscriptions"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
        } catch (_: ActivityNotFoundException) {
        }
    }
}
