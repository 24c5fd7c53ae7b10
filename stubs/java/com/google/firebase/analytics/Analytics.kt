package com.google.firebase.analytics

import com.google.firebase.Firebase

/** Stand-in for Firebase Analytics' Kotlin extension (not served): the process's FirebaseAnalytics stand-in. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
