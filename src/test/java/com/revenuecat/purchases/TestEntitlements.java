package com.revenuecat.purchases;

/** Test-only access to the Purchases stand-in's entitlements: only tests may make it answer paid. */
public final class TestEntitlements {
    private TestEntitlements() {
    }

    public static void grant(String entitlement) {
        Entitlements.granted.put(entitlement, true);
    }

    public static void clear() {
        Entitlements.granted.clear();
    }
}
