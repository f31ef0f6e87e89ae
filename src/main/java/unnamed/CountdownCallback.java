package unnamed;

/**
 * Called when DebugFlags.startCountdown stops waiting for the ad.
 */
public interface CountdownCallback {

    /**
     * Takes no arguments, so it does not say why the wait ended.
     */
    void onEnd();
}
