package com.revenuecat.purchases;

import java.util.HashMap;
import java.util.Map;

/**
 * The entitlements the Purchases stand-in reports. None is active: there is no store. Only code in this
 * package (the tests put a helper here) can grant one.
 */
final class Entitlements {
    static final Map<String, Boolean> granted = new HashMap<>();

    private Entitlements() {
    }

    static Map<String, EntitlementInfo> infos() {
        Map<String, EntitlementInfo> all = new HashMap<>();
        for (Map.Entry<String, Boolean> e : granted.entrySet()) {
            all.put(e.getKey(), new EntitlementInfo(e.getKey(), e.getValue()));
        }
        return all;
    }
}
