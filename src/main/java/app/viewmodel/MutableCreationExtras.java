package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.Checks;

public final class MutableCreationExtras {
    // CreationExtras can be extended and its map read only inside lifecycle-viewmodel, so the
    // entries are kept in that library's own MutableCreationExtras.
    public final androidx.lifecycle.viewmodel.MutableCreationExtras extras;

    /**
     * Starts with every entry from initialExtras; the no-arg form starts empty.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        Checks.checkNotNullParameter(initialExtras, "initialExtras");
        extras = new androidx.lifecycle.viewmodel.MutableCreationExtras(initialExtras);
    }

    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

}
