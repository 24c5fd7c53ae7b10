package com.google.firebase

/** Stand-in for Firebase's entry point (not served); see com.google.firebase.analytics.FirebaseAnalytics. */
object Firebase
