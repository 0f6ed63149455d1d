/*
 * Picks work specs whose constraints.networkType is 2 and reports them blocked by the
 * NetworkState. On API 26 and newer the network must be both connected and validated; on earlier
 * versions it only needs to be connected.
 */
package constraints;

import android.os.Build;

import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import trackers.ConstraintTracker;
import app.constraints.NetworkState;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.networkType == 2;
    }

    @Override
    public final boolean isConstrainedState(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: a network that is connected but not validated gives true on API 28, so the work
        // waits, but false on API 24.
        return Build.VERSION.SDK_INT >= 26 ? !value.isConnected || !value.isValidated : !value.isConnected;
    }

    public NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }
}
