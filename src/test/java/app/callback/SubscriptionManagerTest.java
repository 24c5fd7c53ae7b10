/*
 * Checks billing as the app sets it up and as the paywall uses it. configure reports the premium
 * state to the callback it is given, and isSubscribed reflects the same state. fetchPackages and
 * purchase deliver their results through callbacks after the main looper is idled. Each test first
 * clears granted entitlements and the stored EntitlementStore instance, so no state carries over.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.pj.adhantimes.qibladirection.qiblacompass.R;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.TestEntitlements;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Billing as the app starts it (SubscriptionManager.configure) and the paywall asks it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionManagerTest {
    /**
     * Collects each premium on or off value that configure reports.
     */
    private final List<Boolean> toggles = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestEntitlements.clear();
        Field store = EntitlementStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    /**
     * The API key and the entitlement are passed as string resource ids. Idling delivers the first
     * premium report.
     */
    private void configure() {
        Application app = RuntimeEnvironment.getApplication();
        SubscriptionManager.Companion.configure(app, R.string.revcat_public_api_key, R.string.revcat_entitlement_premium, toggles::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersUnpaidListsTheOfferingAndNoPurchaseGrantsPremium() {
        configure();
        assertEquals(List.of(false), toggles);
        assertFalse(SubscriptionManager.Companion.isSubscribed());

        List<List<Package>> lists = new ArrayList<>();
        SubscriptionManager.Companion.fetchPackages(null, lists::add);
        // An offering id padded with spaces still finds the weekly offering, and an unknown id
        // yields an empty list instead of an error.
        SubscriptionManager.Companion.fetchPackages(" weekly_offer ", lists::add);
        SubscriptionManager.Companion.fetchPackages("no_such_offering", lists::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, lists.size());
        Package monthly = lists.get(0).get(0);
        assertEquals("P1M", monthly.getProduct().getPeriod().getIso8601());
        // Prices are in micros, so 4990000 is 4.99 in the store's currency.
        assertEquals(4990000L, monthly.getProduct().getPrice().getAmountMicros());
        assertEquals("P1Y", lists.get(0).get(1).getProduct().getPeriod().getIso8601());
        assertEquals("P1W", lists.get(1).get(0).getProduct().getPeriod().getIso8601());
        assertTrue(lists.get(2).isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PurchaseResult> results = new ArrayList<>();
        SubscriptionManager.Companion.purchase(activity, monthly, "test", results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With no entitlement granted, the purchase does not turn premium on.
        assertEquals(List.of(new PurchaseResult(false, false)), results);
        assertFalse(SubscriptionManager.Companion.isSubscribed());
    }

    @Test
    public void anActiveEntitlementIsStoredAndReported() {
        // Granting before configure means the very first report is true.
        TestEntitlements.grant("premium");
        configure();
        assertEquals(List.of(true), toggles);
        assertTrue(SubscriptionManager.Companion.isSubscribed());
    }
}
