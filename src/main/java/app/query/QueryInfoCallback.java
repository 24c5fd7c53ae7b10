/*
 * Adapts the Google Mobile Ads query-info generation callback to a QueryInfoListener. Failure
 * messages pass straight through; on success the listener gets the ad unit id given at
 * construction, the query string and the full QueryInfo object.
 */
package app.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.QueryInfoListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    private String adUnitId;
    private QueryInfoListener listener;

    public QueryInfoCallback(String str, QueryInfoListener listener) {
        this.adUnitId = str;
        this.listener = listener;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onFailure(String str) {
        this.listener.onFailure(str);
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onSuccess(QueryInfo queryInfo) {
        this.listener.onSuccess(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
