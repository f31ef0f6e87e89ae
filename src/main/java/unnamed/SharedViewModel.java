package unnamed;

/**
 * The view model that every screen shares; AppBase.prepare makes the one instance.
 */
public class SharedViewModel {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Records a click on a screen element. Bit 2 of mask means the caller left param out.
         */
        public final void trackClick(SharedViewModel viewModel, String event, String param, int mask, Object marker) {
            // Bit 2 overrides any param passed, e.g. mask 3 logs the event without it.
            if ((mask & 2) != 0) {
                param = null;
            }
            // A null param logs the event alone.
            if (param == null) {
                Analytics2.logEvent(AppBase.context, event);
            } else {
                Analytics2.logEvent(AppBase.context, event, param);
            }
        }
    }
}
