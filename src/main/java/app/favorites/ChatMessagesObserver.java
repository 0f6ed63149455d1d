package app.favorites;

import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function to a lifecycle Observer.
 */
public final class ChatMessagesObserver implements Observer, be.f_2 {
    public final ae.l_2 function;

    public ChatMessagesObserver(ae.l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!((obj instanceof Observer) && (obj instanceof be.f_2)))
            return false;
        else {
            be.f_2 adapter = (be.f_2) obj;
            return a3.d_2.b(this.function, adapter.a());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone, to stay consistent with equals.
        return this.function.hashCode();
    }

    @Override
    public final qd.a_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.a(obj);
    }
}
