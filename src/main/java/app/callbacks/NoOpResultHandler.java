package app.callbacks;

/**
 * Shared one-argument callback that ignores its argument after the cast to b8.a_2. An argument of
 * another type throws ClassCastException.
 */
public final class NoOpResultHandler extends be.j_2 implements ae.l_2 {
    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        a3.d_2.j((b8.a_2) obj, "it");
        return qd.i_2.a;
    }

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();
}
