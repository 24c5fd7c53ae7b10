package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's value (not served); see FirebaseRemoteConfig. */
public interface FirebaseRemoteConfigValue {
    String asString();

    int getSource();
}
