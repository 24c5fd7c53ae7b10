package com.google.firebase.ktx

/** Stand-in for Firebase's KTX entry point (not served); see com.google.firebase.analytics.FirebaseAnalytics. */
object Firebase
