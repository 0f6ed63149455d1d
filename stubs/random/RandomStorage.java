// Stand-in for the implStorage ThreadLocal of kotlin.random.FallbackThreadLocalRandom (Kotlin stdlib), named as the copied library code in random/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package random;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
