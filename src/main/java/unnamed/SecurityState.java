package unnamed;

/**
 * True while a security scan is on; its click scene is then not recorded.
 */
public final class SecurityState {

    /**
     * Starts false; nothing here clears it, so whoever sets it must reset it.
     */
    public static boolean active = false;
}
