/*
 * Wraps the RevenueCat Purchases SDK to set it up, track whether one entitlement is active, list
 * offering packages, run purchases and show an auto-renew text. configure must run first: it sets
 * up Purchases, registers the Adjust ID listener with ModuleRegistry and builds the single
 * instance. That instance's refresh writes the entitlement status to EntitlementStore and reports
 * it through the ToggleListener. isSubscribed throws without the instance, and purchase relies on
 * it to decide success. Package lists and purchase results come back asynchronously through
 * Consumer callbacks.
 */
package app.callback

import android.app.Activity
import android.app.Application
import android.util.Log
import android.widget.TextView

import androidx.annotation.StringRes

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.purchaseWith

import admost.sdk.base.AdMost

import androidx.core.util.Consumer

import com.devs.readmoreoption.ReadMoreOption

import tracking.ModuleRegistry

class SubscriptionManager private constructor(
        application: Application,
        private val entitlementId: String,
        private val callback: ToggleListener,
) {
    private val prefs = EntitlementStore.get(application)

    /**
     * Reads the last persisted status, so it can lag behind the server until a refresh completes.
     */
    private val isEntitled: Boolean
        get() = prefs.isEntitled(entitlementId)

    private fun refreshEntitlementStatus() {
        // When the cached flag is set, reports entitled without contacting RevenueCat or updating
        // the store.
        if (entitlementCached) {
            callback.onToggled(true)
            return
        }
        // Asynchronous: the status is stored before the listener fires, so isEntitled already
        // returns the new value inside the callback; on error nothing is stored and the listener
        // is not called.
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                // An entitlement missing from the customer info counts as inactive.
                val status = customerInfo.entitlements[entitlementId]?.isActive == true
                Log.d("QW_Subscription", "refreshEntitlementStatus:onReceived. status: $status")
                prefs.setEntitled(entitlementId, status)
                callback.onToggled(status)
            }

            override fun onError(error: PurchasesError) {
                logFailure("refreshEntitlementStatus", error)
            }
        })
    }

    companion object {
        private var instance: SubscriptionManager? = null

        private var entitlementCached = false

        fun getInstance(): SubscriptionManager? = instance

        fun isEntitlementCached(): Boolean = entitlementCached

        private fun logFailure(operation: String, error: PurchasesError) {
            Log.e(
                "QW_Subscription",
                "$operation: ${error.message} - Underlying Message: ${error.underlyingErrorMessage}"
            )
        }

        fun configure(
                context: Application,
                @StringRes publicApiKeyRes: Int,
                @StringRes entitlementIdRes: Int,
                callback: ToggleListener,
        ) {
            // Throws if ModuleRegistry reports a failed module setup; the message says this module
            // must be configured before AdjustModule.
            if (ModuleRegistry.hasFailed()) {
                throw IllegalStateException("Module configuration failure. Configure SubscriptionModule before AdjustModule")
            }

            ModuleRegistry.setAdjustIdListener { adjustId ->
                Purchases.sharedInstance.collectDeviceIdentifiers()
                // A null Adjust ID still triggers device identifier collection but sets no ID.
                adjustId?.let { Purchases.sharedInstance.setAdjustID(it) }
            }

            // Purchases must be configured before refreshEntitlementStatus, which uses
            // Purchases.sharedInstance.
            Purchases.configure(
                    PurchasesConfiguration.Builder(
                            context,
                            context.getString(publicApiKeyRes)
                    ).build()
            )
            val entitlementId = context.getString(entitlementIdRes)
            instance = SubscriptionManager(
                    application = context,
                    entitlementId = entitlementId,
                    callback = callback
            ).also {
                // The first refresh only starts here; its result reaches the listener later.
                it.refreshEntitlementStatus()
            }

            Purchases.sharedInstance.collectDeviceIdentifiers()
        }

        fun isSubscribed(): Boolean {
            val manager = getInstance()
                ?: throw IllegalStateException("SubscriptionModule is not configured")
            // The refresh is asynchronous, so the value returned is the one stored by an earlier
            // refresh; the fresh result only reaches the listener.
            manager.refreshEntitlementStatus()
            return isEntitlementCached() || manager.isEntitled
        }

        fun fetchPackages(offeringId: String?, callback: Consumer<List<Package>>) {
            Purchases.sharedInstance.getOfferingsWith(
                    onError = {
                        logFailure("getPackages", it)
                        callback.accept(emptyList())
                    },
                    onSuccess = { offerings ->
                        val offering = if (offeringId.isNullOrBlank()) {
                            offerings.current
                        } else {
                            offerings[offeringId.trim()]
                        }

                        callback.accept(offering?.availablePackages ?: emptyList())
                    })

        }

        fun purchase(
                activity: Activity,
                pack: Package,
                tag: String,
                callback: Consumer<PurchaseResult>
        ) {
            // Failures are logged unless the user cancelled, and cancellation is reported as
            // userCancelled = true. On success the stored status is refreshed asynchronously, but
            // the success decision uses the customerInfo returned by this purchase.
            Purchases.sharedInstance.purchaseWith(
                    purchaseParams = PurchaseParams.Builder(activity, pack).build(),
                    onError = { promoErr, cancelled ->
                        if (!cancelled) {
                            logFailure("makePurchase", promoErr)
                        }
                        callback.accept(PurchaseResult(success = false, userCancelled = cancelled))
                    },
                    onSuccess = { tx, customerInfo ->
                        instance?.refreshEntitlementStatus()
                        val entitlementId = instance?.entitlementId
                        val isSubscribed = entitlementId
                            ?.let { customerInfo.entitlements[it]?.isActive } == true

                        if (isSubscribed) {
                            // Only a purchase that leaves the configured entitlement active counts
                            // as success and is reported to AdMost with the price in micros and
                            // the tag; with no configured instance the entitlement ID is null and
                            // the result is a failure.
                            AdMost.getInstance().trackIAP(
                                    tx?.originalJson?.toString(),
                                    tx?.signature,
                                    pack.product.price.amountMicros,
                                    pack.product.price.currencyCode,
                                    arrayOf(tag),
                                    false
                            )
                            callback.accept(PurchaseResult(success = true, userCancelled = false))
                        } else {
                            callback.accept(PurchaseResult(success = false, userCancelled = false))
                        }
                    })
        }

        /**
         * Shows two lines before the expand label; both labels use labelColor.
         */
        fun showAutoRenewDescription(textView: TextView, labelColor: Int) {
            val context = textView.context

            // Collapsible auto-renew description with "show more" / "show less" labels.
            ReadMoreOption.Builder(context)
                .textLength(2, ReadMoreOption.TYPE_LINE)
                .moreLabel(context.getString(SubscriptionStrings.mn_subs_show_more))
                .lessLabel(context.getString(SubscriptionStrings.mn_subs_show_less))
                .moreLabelColor(labelColor).lessLabelColor(labelColor)
                .build().addReadMoreTo(
                    textView,
                    context.getString(SubscriptionStrings.mn_subs_auto_renew_desc)
                )
        }
    }
}
