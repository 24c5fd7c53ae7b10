/*
 * Three scope constants, plus a static field holding b_2.a applied to all values.
 */
package app.scope;

import vc.a_2;
import vc.b_2;

public enum Scope
{
    Singleton,
    Factory,
    Scoped;
    private static final a_2 LOOKUP=b_2.a(values());
}
