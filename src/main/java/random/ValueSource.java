/*
 * Abstract source of int values, with a static default that passes each call on to the source that
 * PlatformSupport picks.
 */
package random;

import java.io.Serializable;

import platform.PlatformSupport;

public abstract class ValueSource {
    public static final DefaultValueSource defaultSource = new DefaultValueSource();
    /**
     * Fields are set up in the order they are written, but building defaultSource does not read
     * platformSource; that happens only in nextInt, once class setup has finished.
     */
    public static final ValueSource platformSource = PlatformSupport.instance.defaultRandom();

    public ValueSource() {
        super();
    }

    public abstract int nextInt();

    // Serializable default source that delegates to the platform source.
    public static final class DefaultValueSource extends ValueSource implements Serializable {

        public DefaultValueSource() {
            super();
        }

        @Override
        public final int nextInt() {
            // The static field is read on every call and not held as a field, so a serialized
            // DefaultValueSource carries no state of its own.
            return ValueSource.platformSource.nextInt();
        }
    }
}
