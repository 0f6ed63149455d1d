package constraints;

import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.constraints.NetworkState;
import runtime.Checks;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Checks.checkParameterNotNull(workSpec, "workSpec");
        NetworkType requireType = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED counts only from API 30. On older versions, specs with it are not tracked by
        // this controller.
        return requireType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requireType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrainedState(NetworkState value) {
        Checks.checkParameterNotNull(value, "value");
        // The work is blocked when the network is disconnected or metered.
        return !value.isConnected || value.isMetered;
    }

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Checks.checkParameterNotNull(tracker, "tracker");
    }


}
