/*
 * Holds two int constants, isLandscape and isRTL, read as BoolResources.name.
 */
package app.resources;

public abstract class BoolResources {

    public static final int isLandscape = 2131034117;
    public static final int isRTL = 2131034118;
}
