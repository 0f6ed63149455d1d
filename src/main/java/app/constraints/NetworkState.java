/*
 * Immutable value that holds four network flags and is compared by value, so two snapshots with
 * the same flags are equal and hash alike. Its toString lists every flag by name for logging.
 */
package app.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // All four flags must match; any single difference makes the states unequal.
        if (this.isConnected != networkState.isConnected || this.isValidated != networkState.isValidated || this.isMetered != networkState.isMetered || this.isNotRoaming != networkState.isNotRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in field order with a factor of 31 per step. With all four flags true
        // this gives 1, then 1*31+1 = 32, then 32*31+1 = 993, then 993*31+1 = 30784.
        int result = this.isConnected ? 1 : 0;
        result = result * 31 + (this.isValidated ? 1 : 0);
        result = result * 31 + (this.isMetered ? 1 : 0);
        return result * 31 + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
