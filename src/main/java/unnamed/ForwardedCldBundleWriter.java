/*
 * Writes two optional JSON objects into a Bundle as strings under the keys fwd_cld and
 * fwd_common_cld.
 */
package unnamed;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class ForwardedCldBundleWriter implements BundleWriter {
    @Nullable
    public final JSONObject cld;
    @Nullable
    public final JSONObject commonCld;

    public ForwardedCldBundleWriter(@Nullable JSONObject cld, @Nullable JSONObject commonCld) {
        this.cld = cld;
        this.commonCld = commonCld;
    }

    @Override
    public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        JSONObject cldJson = this.cld;
        // A key is written only when its object is non-null; fill casts its argument to Bundle, so
        // any other type throws ClassCastException.
        if (cldJson != null) {
            bundle.putString("fwd_cld", cldJson.toString());
        }
        JSONObject commonCldJson = this.commonCld;
        if (commonCldJson != null) {
            bundle.putString("fwd_common_cld", commonCldJson.toString());
        }
    }
}
