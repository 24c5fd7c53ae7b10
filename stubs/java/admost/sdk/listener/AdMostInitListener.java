package admost.sdk.listener;

/** Stand-in for AdMost's start-up listener (see admost.sdk.base.AdMost). */
public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
