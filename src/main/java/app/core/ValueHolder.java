/*
 * Stores two untyped slots whose meaning depends on kind, which each constructor fixes. Kind 5
 * builds a registry that maps operation-id strings to handlers, and evaluate routes a call value
 * to its handler or to the fallback held in second. Kind 2 holds two empty hash maps, and select
 * picks one of them. Kind 0 acts as a pair for hashing, for equality with an androidx Pair and for
 * printing, while kinds 3 and 4 print their string slots. Each method casts the slots to what its
 * kind stores, so a method used with the wrong kind can fail on a cast.
 */
package app.core;

import android.os.RemoteException;

import androidx.core.util.Pair;

import b9.h10;

import h9.a0_2;
import h9.b0;
import h9.c0_2;
import h9.d0_2;
import h9.j4_2;
import h9.o_2;
import h9.p;
import h9.u_2;
import h9.v_2;
import h9.w_2;
import h9.x_2;
import h9.z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x2.j_2;

import y7.g1_2;

public final class ValueHolder implements a0_2 {
    // Selects which role this holder plays and how first and second are interpreted.
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Takes both slots as given with the caller's kind, which suits g (a scope plus a String key),
     * the pair behaviour of kind 0, or the printing of kind 3.
     */
    public ValueHolder(Object first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Kinds other than 2 and 5 leave both slots null.
        if (kind != 2) {
            if (kind != 5) {
                return;
            }
            // Handler registry keyed by operation id, with a fallback handler.
            first = new HashMap<>();
            second = new b0();
            // Order matters: register uses Map.put, so if two handlers list the same operation id,
            // the one registered later wins.
            register(new u_2());
            register(new w_2(0));
            register(new x_2(0));
            register(new z());
            register(new w_2(1));
            register(new x_2(1));
            register(new c0_2());
            return;
        }
        first = new HashMap<>();
        second = new HashMap<>();
    }

    public ValueHolder(f3.g_2 second, List first) {
        kind = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * The name is read from second once and cached in first. A RemoteException is logged and
     * leaves first null, so toString then returns null.
     */
    public ValueHolder(g1_2 second) {
        kind = 4;
        this.second = second;
        String name;
        try {
            name = second.d();
        } catch (RemoteException e) {
            h10.e("", e);
            name = null;
        }
        first = name;
    }

    /**
     * Only kind 5 supports this, because first must be the registry map. A call value (p) is
     * dispatched by its name u with its argument list v, an unregistered name goes to the b0
     * fallback with the same arguments, and any other value is returned unchanged.
     */
    public final o_2 evaluate(j_2 scope, o_2 value) {
        j4_2.c(scope);
        if (value instanceof p) {
            p call = (p) value;
            ArrayList args = call.v;
            String name = call.u;
            if (((Map) first).containsKey(name)) {
                v_2 handler = (v_2) ((Map) first).get(name);
                return handler.a(name, scope, args);
            }
            b0 defaultHandler = (b0) second;
            return defaultHandler.a(name, scope, args);
        }
        return value;
    }

    @Override
    public final j_2 g(o_2 value) {
        ((j_2) first).g((String) second, value);
        return (j_2) first;
    }

    public final void register(v_2 handler) {
        // The handler's list a holds the operations it serves. Each integer id becomes a
        // decimal-string key, so id 42 becomes "42", which is the call name evaluate later looks
        // up.
        for (d0_2 operation : (ArrayList<d0_2>) handler.a) {
            String key = Integer.valueOf(operation.u).toString();
            ((Map) first).put(key, handler);
        }
    }

    /**
     * false returns first and true returns second. Only kind 2 guarantees that both are maps.
     */
    public final Map select(boolean isSecondMap){
        return (Map) (!isSecondMap ? ValueHolder.this.first : ValueHolder.this.second);
    }

    @Override
    public final int hashCode() {
        // Kind 0 hashes like a pair, XOR-ing the two parts' hashes with null counted as 0. Other
        // kinds keep identity hashing.
        switch (kind) {
            case 0:
                Object firstValue = this.first;
                int hashCode = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = this.second;
                return hashCode ^ (secondValue != null ? secondValue.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 equals a Pair whose first and second equal this holder's, where null matches
                // only null.
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                Object pairFirst = pair.first;
                Object ownFirst = this.first;
                if ((pairFirst == ownFirst || (pairFirst != null && pairFirst.equals(ownFirst))) && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)))) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Pair{" + this.first + " " + this.second + "}";
            case 3:
                // For example, first "x" and second "y" print as "x, y".
                return (String) first + ", " + (String) second;
            case 4:
                return (String) first;
            default:
                return super.toString();
        }
    }
}
