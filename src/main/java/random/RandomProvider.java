package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import intrinsics.Checks;

public final class RandomProvider {
    public final ThreadLocal<Random> storage = ThreadLocal.withInitial(Random::new);

    public RandomProvider() {
        super();
    }

    // Returns the Random instance held for the current thread.
    public final Random getImpl() {
        Object o = storage.get();
        // Fails at once when the storage holds nothing, instead of handing null to callers.
        Checks.checkValueNotNull(o, "implStorage.get()");
        return (Random) o;
    }
}
