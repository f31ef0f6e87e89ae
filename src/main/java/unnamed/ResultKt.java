/*
 * Helpers for a result stored as a plain Object: failures are wrapped in Result.Failure, and
 * throwOnFailure rethrows the wrapped exception while any other value passes silently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                // The catch around this throw routes the exception through sneakyThrow, so checked
                // exceptions escape without being wrapped.
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
