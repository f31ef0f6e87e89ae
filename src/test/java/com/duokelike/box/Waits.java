/*
 * Polls the condition, advancing the main looper by 100 ms of simulated time per round and
 * sleeping 2 ms of real time so background threads progress; it fails after 30 s of wall-clock
 * time.
 */
package com.duokelike.box;

import static org.junit.Assert.fail;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper (simulated time) while background work (real threads) goes on. */
final class Waits {
    private Waits() {}

    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
