/*
 * Typed key lookups, each taking a caller-supplied default value.
 */
package app.ads;

public interface ConfigFallback {
    boolean getBoolean(String key, boolean defaultValue);
    long getLong(String key, long defaultValue);
    String getString(String key, String defaultValue);
}
