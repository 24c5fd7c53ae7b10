package admost.sdk.listener;

/** Stand-in for AdMost's ad listener (see admost.sdk.base.AdMost). */
public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onDismiss(String message);

    void onShown(String network);
}
