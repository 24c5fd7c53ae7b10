/*
 * Reads subscription-related remote config flags as Context extensions; the Fragment version uses
 * requireContext, so it throws when the fragment is detached.
 */
package app.callback

import android.content.Context

import androidx.fragment.app.Fragment

import app.ads.RemoteConfigHelper

fun Context.isPaywallPreMainEnabled(): Boolean =
    RemoteConfigHelper.getBoolean(this, "paywall_pre_main_enabled")

fun Context.isSubscriptionEnabled(): Boolean =
    RemoteConfigHelper.getBoolean(this, "subscription_enabled")

fun Fragment.isFragmentSubscriptionEnabled(): Boolean =
    requireContext().isSubscriptionEnabled()
