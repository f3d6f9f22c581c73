/*
 * Adapts query-info results to a QueryInfoGenerationCallback: a success is wrapped in a QueryInfo,
 * and a failure forwards its message unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzeg;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallbackStub extends QueryInfoBase {
    public final QueryInfoGenerationCallback callback;

    public QueryInfoCallbackStub(QueryContext queryContext, QueryInfoGenerationCallback queryInfoGenerationCallback) {
        this.callback = queryInfoGenerationCallback;
    }

    @Override
    public final void onQueryInfoGenerated(String str, String str2, Bundle bundle) {
        // The zzeg gets the first string, then the bundle, then the second string, not the order
        // the arguments arrive in.
        this.callback.onSuccess(new QueryInfo(new zzeg(str, bundle, str2)));
    }

    @Override
    public final void onQueryInfoFailed(String str) {
        // The failure string is passed through as is.
        this.callback.onFailure(str);
    }
}
