package unnamed;

/**
 * Per-type preparation the junk items run when they are made. None of the item types needs any
 * yet.
 */
public final class SizeChecker {

    public static void prepareType1() {
    }

    public static void prepareType2() {
    }

    public static void prepareType3() {
    }

    public static void prepareType11() {
    }
}
