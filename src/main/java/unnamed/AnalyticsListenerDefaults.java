/*
 * Holds static no-op bodies for a listener's callbacks. Each method takes the listener first,
 * usually followed by a b.a value and the event's arguments, and returns without doing anything.
 * The methods share no state and need no call order, so sending any callback here is the same as
 * ignoring it. Overloads differ only in the name letter and the parameter types, so the static
 * types at the call site decide which one runs.
 */
package unnamed;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;

import java.io.IOException;

public final class AnalyticsListenerDefaults {
    /**
     * Among the a overloads, only this one takes just the listener and info.
     */
    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    /**
     * A float third argument lands here, but an int argument picks the int overload below because
     * an exact match beats widening to float.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, float f) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i) {
    }

    /**
     * Two ints only: a call such as (info, 1, 2L) cannot match here because long never narrows to
     * int, so it goes to the (int, long) overload.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i, int i1) {
    }

    /**
     * Deprecated (int, int, int, float) form; four int arguments still match because the last int
     * widens to float.
     */
    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i, int i1,
            int i2, float f) {
    }

    /**
     * Both this (int, long) form and the (long, int) form below accept (info, 1, 1), since either
     * int can widen to long, and neither is more specific, so such a call fails to compile; write
     * 1L in the intended position.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i, long l) {
    }

    /**
     * Three-number form: (info, 1, 2L, 3L) lands here, while (info, 1, 2L) picks the two-number
     * (int, long) overload.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i, long l,
            long l1) {
    }

    /**
     * Deprecated; it pairs an int with a c.e, and the non-deprecated c.e overload has no int, so
     * adding or dropping the int changes which method a call reaches.
     */
    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i,
            com.applovin.exoplayer2.c.e e) {
    }

    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i,
            com.applovin.exoplayer2.v v) {
    }

    /**
     * Deprecated (int, String, long) form; it differs from the (String, long) form below only by
     * the leading int.
     */
    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i, String s,
            long l) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, long l) {
    }

    /**
     * Swapped-order twin of (int, long); (info, 5L, 2) resolves here without ambiguity because 5L
     * cannot become an int.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, long l, int i) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.ab ab, int i) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, ac ac) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, ak ak) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.am am) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.an.a state) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.an.e first, com.applovin.exoplayer2.an.e second, int i) {
    }

    /**
     * A bare null as the third argument matches this overload and every other single-reference
     * overload (ac, ak, am, an.a, a_2, h.m, m.o, v, Exception, String), so the call is ambiguous;
     * cast null to c.e to reach this one.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.c.e e) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, a_2 value) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, ad ad,
            com.applovin.exoplayer2.j.h h) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.h.j j, com.applovin.exoplayer2.h.m m) {
    }

    /**
     * The IOException argument is ignored here: it is neither rethrown nor logged, so a caller
     * that wants it reported must handle it itself.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.h.j j, com.applovin.exoplayer2.h.m m, IOException exception, boolean z) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.h.m m) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.m.o o) {
    }

    /**
     * Deprecated form taking only a v; the non-deprecated variant adds a c.h, and a call that
     * passes just a v still resolves here.
     */
    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.v v) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.v v, com.applovin.exoplayer2.c.h h) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, Exception exception) {
    }

    /**
     * Object accepts any reference, yet (info, "x", 3L) picks the deprecated (String, long)
     * overload because String is more specific; a String never reaches this method.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, Object o, long l) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, String s) {
    }

    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, String s, long l) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, String s, long l,
            long l1) {
    }

    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z) {
    }

    @Deprecated
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z, int i) {
    }

    /**
     * The only overload with no b.a parameter: it takes an an and a b_2, so it cannot be mixed up
     * with the info-first forms.
     */
    public static void $default$a(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.an an,
            com.applovin.exoplayer2.a.b.b_2 value) {
    }

    /**
     * The b, c, d and later letters repeat the pattern under separate names; overloads never cross
     * names, so a call to $default$b never reaches an a body.
     */
    @Deprecated
    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i, long l,
            long l1) {
    }

    @Deprecated
    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i,
            com.applovin.exoplayer2.c.e e) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.c.e e) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.h.j j, com.applovin.exoplayer2.h.m m) {
    }

    @Deprecated
    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.v v) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.v v, com.applovin.exoplayer2.c.h h) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, Exception exception) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, String s) {
    }

    @Deprecated
    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, String s, long l) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, String s, long l,
            long l1) {
    }

    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z) {
    }

    /**
     * The (boolean, int) form of b is not deprecated, while its a counterpart is.
     */
    public static void $default$b(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z, int i) {
    }

    @Deprecated
    public static void $default$c(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    public static void $default$c(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i) {
    }

    public static void $default$c(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.c.e e) {
    }

    public static void $default$c(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.h.j j, com.applovin.exoplayer2.h.m m) {
    }

    public static void $default$c(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, Exception exception) {
    }

    public static void $default$c(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z) {
    }

    public static void $default$d(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    /**
     * In d, the int and boolean forms are deprecated, while the info-only, c.e and Exception forms
     * are not.
     */
    @Deprecated
    public static void $default$d(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i) {
    }

    public static void $default$d(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info,
            com.applovin.exoplayer2.c.e e) {
    }

    public static void $default$d(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, Exception exception) {
    }

    @Deprecated
    public static void $default$d(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z) {
    }

    public static void $default$e(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    public static void $default$e(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i) {
    }

    public static void $default$e(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, boolean z) {
    }

    public static void $default$f(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    public static void $default$f(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info, int i) {
    }

    /**
     * g and h have only the info-only form, so a call that passes any extra argument to them will
     * not compile.
     */
    public static void $default$g(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }

    public static void $default$h(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a info) {
    }
}
