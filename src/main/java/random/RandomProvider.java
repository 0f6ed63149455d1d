/*
 * Gives RandomSource the Random held in RandomStorage, fetched again on each getImpl call.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final RandomStorage storage = new RandomStorage();

    public RandomProvider() {
        super();
    }

    // Returns the Random instance held for the current thread.
    @Override
    public final Random getImpl() {
        Object impl = storage.get();
        // A null from storage throws here with a message that names implStorage.get(), so null is
        // never returned.
        Intrinsics.checkNotNullExpressionValue(impl, "implStorage.get()");
        return (Random) impl;
    }
}
