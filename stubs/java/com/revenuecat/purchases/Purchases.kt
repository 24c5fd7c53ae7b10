package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import org.json.JSONObject

/**
 * Stand-in for RevenueCat's Purchases (the real SDK needs Google Play Billing and RevenueCat's servers).
 * It answers unpaid: no entitlement is ever active (only code among the tests can grant one, through
 * Entitlements). The offerings, the packages a paywall lists with their price and period, come from the
 * data file com/revenuecat/purchases/offerings.json on the classpath (stubs/resources). A purchase ends
 * with a store error and a restore finds nothing, so neither grants an entitlement. Answers arrive on the
 * main thread, later, as the SDK's do.
 */
class Purchases private constructor(private val configuration: PurchasesConfiguration) {
    private val main = Handler(Looper.getMainLooper())

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        main.post { callback.onReceived(CustomerInfo(EntitlementInfos(Entitlements.infos()))) }
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        main.post { callback.onReceived(CustomerInfo(EntitlementInfos(Entitlements.infos()))) }
    }

    /**
     * Reads and parses the file again on the calling thread at each call, and one unreadable field
     * fails the whole answer; the SDK loads offerings in the background and caches them.
     */
    fun getOfferings(onSuccess: (Offerings) -> Unit, onError: (PurchasesError) -> Unit) {
        val offerings = try {
            loadOfferings()
        } catch (e: Exception) {
            main.post { onError(PurchasesError("Offerings could not be read", e.toString())) }
            return
        }
        main.post { onSuccess(offerings) }
    }

    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit) {
        main.post {
            onError(PurchasesError("The store is not available", "no billing service in this build"), false)
        }
    }

    /**
     * Only logs, where the SDK collects the device's identifiers as subscriber attributes.
     */
    fun collectDeviceIdentifiers() {
        Log.d(TAG, "collectDeviceIdentifiers")
    }

    /**
     * Only logs, where the SDK stores the Adjust ID as a subscriber attribute.
     */
    fun setAdjustID(adjustID: String) {
        Log.d(TAG, "setAdjustID $adjustID")
    }

    private fun loadOfferings(): Offerings {
        val stream = Purchases::class.java.classLoader!!.getResourceAsStream("com/revenuecat/purchases/offerings.json")
            ?: throw IllegalStateException("offerings.json not on the classpath")
        val json = JSONObject(stream.bufferedReader().use { it.readText() })
        val all = LinkedHashMap<String, Offering>()
        val list = json.getJSONArray("offerings")
        for (i in 0 until list.length()) {
            val o = list.getJSONObject(i)
            val packages = ArrayList<Package>()
            val ps = o.getJSONArray("packages")
            for (j in 0 until ps.length()) {
                val p = ps.getJSONObject(j)
                val price = Price(p.getString("price"), p.getLong("amountMicros"), p.getString("currencyCode"))
                packages.add(Package(p.getString("identifier"), StoreProduct(p.getString("productId"), price, Period(p.getString("period")))))
            }
            all[o.getString("identifier")] = Offering(o.getString("identifier"), packages)
        }
        return Offerings(all[json.optString("current")], all)
    }

    companion object {
        private const val TAG = "Purchases"
        private var instance: Purchases? = null

        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases is not configured")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context.applicationContext, apiKey)
    }
}

class PurchasesError(val message: String, val underlyingErrorMessage: String?)

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos)

class Period(val iso8601: String)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class StoreProduct(val id: String, val price: Price, val period: Period?)

class Package(val identifier: String, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class StoreTransaction(val originalJson: JSONObject, val signature: String?)

class PurchaseParams private constructor(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onSuccess, onError)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = purchase(purchaseParams, onError)
