/*
 * Editable CreationExtras that starts with a copy of another instance's map entries, or with those
 * of the empty instance when no source is given.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

}
