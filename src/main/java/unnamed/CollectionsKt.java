/*
 * Java versions of list helpers that return the shared EmptyList when there are no elements
 * instead of building a new list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class CollectionsKt {

    public static final <T> List<T> emptyList() {
        return EmptyList.INSTANCE;
    }

    public static final <T> List<T> listOf(T... elements) {
        Intrinsics.checkNotNull(elements, "elements");
        // No elements gives the shared EmptyList; otherwise the array is wrapped as a fixed-size
        // list.
        return elements.length > 0 ? ArraysKt.asList(elements) : emptyList();
    }

    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        Intrinsics.checkNotNull(list, "$this$optimizeReadOnlyList");
        int size = list.size();
        // Size 0 maps to the empty list, size 1 to a new single-element list, and larger lists are
        // returned unchanged.
        return size != 0 ? size != 1 ? (List<T>) list : kotlin.collections.CollectionsKt.listOf(list.get(0)) : emptyList();
    }

    /**
     * Always throws and never returns normally.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
