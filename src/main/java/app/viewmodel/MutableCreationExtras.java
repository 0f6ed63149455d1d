package app.viewmodel;

import intrinsics.Checks;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * Starts with every entry from initialExtras; the no-arg form starts empty.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        Checks.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

}
