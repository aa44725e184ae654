package unnamed;

import com.google.android.gms.common.Feature;

/** A client feature an API call needs (Play services' Feature). */
public final class ApiFeature {
    public final Feature feature;

    public ApiFeature(Feature feature) {
        this.feature = feature;
    }
}
