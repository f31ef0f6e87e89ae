/*
 * Static helper that returns whatever b() returns on the given object.
 */
package unnamed;

public final class InterfaceDefaults {
    public static com.anythink.expressad.exoplayer.j.h delegateB(com.anythink.expressad.exoplayer.j.s.b that) {
        return that.b();
    }
}
