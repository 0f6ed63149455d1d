// Stand-in for kotlin.random.AbstractPlatformRandom (Kotlin stdlib), named as the copied library code in random/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package random;

import java.util.Random;

public abstract class RandomSource extends ValueSource {
    public abstract Random getImpl();

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }
}
