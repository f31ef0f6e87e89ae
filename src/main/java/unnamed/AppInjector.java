package unnamed;

/**
 * Application-wide services; handle receives the throwables the crash handler catches.
 */
public interface AppInjector {

    /**
     * Also receives Lottie load failures from AnimationCache.preload.
     */
    void handle(Throwable throwable);
}
