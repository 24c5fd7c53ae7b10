package admost.sdk.base;

import android.content.Context;

/** Stand-in for AdMost's start-up configuration (see AdMost). */
public class AdMostConfiguration {
    private final String appId;

    private AdMostConfiguration(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final String appId;

        public Builder(Context context, String appId) {
            this.appId = appId;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(appId);
        }
    }
}
