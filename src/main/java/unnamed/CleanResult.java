package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The result an operator reports: its clean type, a title and the summary the result page shows.
 */
public final class CleanResult implements CleanResultInfo {

    public final int type;
    public final String title;
    public final String summary;
    public final int extra;

    public CleanResult(int type, String title, String summary, int extra) {
        this.type = type;
        this.title = title;
        this.summary = summary;
        this.extra = extra;
    }

    /**
     * Kotlin's default-argument form: bit 3 of mask leaves extra at 0.
     */
    public CleanResult(int type, String title, String summary, int extra, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 8 is read, so any other mask bits leave all four arguments as
        // passed.
        this(type, title, summary, (mask & 8) != 0 ? 0 : extra);
    }

    @Override
    public CharSequence summary() {
        return summary;
    }
}
