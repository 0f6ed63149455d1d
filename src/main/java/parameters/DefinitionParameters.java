/*
 * Wraps a list of parameter values and renders them as the class name followed by the list.
 */
package parameters;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefinitionParameters {
    public final List<Object> _values;

    public DefinitionParameters() {
        ArrayList<Object> list = new ArrayList<>();
        _values = list;
    }

    @Override
    public final String toString() {
        // The values are copied with toList and then printed, so the output reads like
        // DefinitionParameters[a, b].
        return new StringBuilder("DefinitionParameters").append(CollectionsKt.toList(_values)).toString();
    }

    // Default-argument constructor; always starts with an empty list.
    public DefinitionParameters(List list, int mask, DefaultConstructorMarker marker) {
        ArrayList<Object> emptyList = new ArrayList<>();
        _values = emptyList;
    }

    public DefinitionParameters(List<Object> values) {
        // The caller's own list is kept, so later changes to it show through here.
        _values = values;
    }
}
