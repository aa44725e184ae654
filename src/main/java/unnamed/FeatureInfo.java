/*
 * Holds three values fixed at construction: the auto-resolve flag, the untyped remote call and the
 * Feature array. The array is kept by reference, so later changes to the caller's array show
 * through.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * What a write call was built with (Play services' TaskApiCall): whether missing features are
 * resolved automatically, the remote call, and the features it needs.
 */
public final class FeatureInfo {
    public final boolean autoResolve;
    public final Object remoteCall;
    public final Feature[] features;

    public FeatureInfo(boolean autoResolve, Object remoteCall, Feature[] features) {
        this.autoResolve = autoResolve;
        this.remoteCall = remoteCall;
        this.features = features;
    }
}
