/*
 * Picks work specs whose networkType is 3, or 6 on API 30 and newer, and blocks them unless the
 * NetworkState is both connected and not roaming.
 */
package constraints;

import android.os.Build;

import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import trackers.ConstraintTracker;
import app.constraints.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        int requireType = workSpec.constraints.networkType;
        // Example: networkType 6 is matched on API 30 but skipped on API 29, so such work is not
        // handled by this controller there.
        return requireType == 3 || (Build.VERSION.SDK_INT >= 30 && requireType == 6);
    }

    @Override
    public final boolean isConstrainedState(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The work is blocked when the network is disconnected or roaming.
        return !value.isConnected || !value.isNotRoaming;
    }

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }


}
