package constraints;

import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.constraints.NetworkState;
import runtime.Checks;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Checks.checkParameterNotNull(workSpec, "workSpec");
        // Only specs whose network type is CONNECTED are tracked here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrainedState(NetworkState value) {
        Checks.checkParameterNotNull(value, "value");
        // From API 26 the network must be both connected and validated. Below API 26, being
        // connected is enough.
        return Build.VERSION.SDK_INT >= 26 ? !value.isConnected || !value.isValidated : !value.isConnected;
    }

    public NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Checks.checkParameterNotNull(tracker, "tracker");
    }
}
