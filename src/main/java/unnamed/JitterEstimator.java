/*
 * Estimates the typical spacing of a sequence of timestamps. The first two samples fix
 * baselineDelta. After that, each gap within 1,000,000 of the baseline counts as an inlier and
 * feeds the running average, and a larger deviation flags its slot in a ring of 15. isStable needs
 * more than 15 samples and no flagged slot.
 */
package unnamed;

import java.util.Arrays;

/**
 * Tracks timestamps and estimates a baseline spacing while detecting outliers.
 */
public final class JitterEstimator {
  private static final int OUTLIER_WINDOW = 15;

  public long firstTimestamp;
  public long lastTimestamp;
  public long baselineDelta;
  public long totalDelta;
  public long sampleCount;
  public long inlierCount;
  public int outlierCount;
  public final boolean[] outlierFlags = new boolean[OUTLIER_WINDOW];

  public boolean isStable() {
    return sampleCount > OUTLIER_WINDOW && outlierCount == 0;
  }

  public boolean isLatestOutlier() {
    if (sampleCount == 0) {
      return false;
    }

    return outlierFlags[(int) ((sampleCount - 1) % OUTLIER_WINDOW)];
  }

  public long getAverageDelta() {
    return inlierCount == 0 ? 0 : totalDelta / inlierCount;
  }

  public long getTotalDelta() {
    return totalDelta;
  }

  public void addSample(long timestamp) {
    if (sampleCount == 0) {
      firstTimestamp = timestamp;
    } else if (sampleCount == 1) {
      baselineDelta = timestamp - firstTimestamp;
      totalDelta = baselineDelta;
      inlierCount = 1;
    } else {
      long delta = timestamp - lastTimestamp;
      long deltaDiff = delta - baselineDelta;
      long sampleIndex = sampleCount % OUTLIER_WINDOW;
      // Example: with a baseline of 33,333,333, a gap of 34,000,000 differs by 666,667 and is an
      // inlier, while a gap of 35,000,000 differs by 1,666,667 and gets flagged.
      if (Math.abs(deltaDiff) <= 1_000_000L) {
        inlierCount++;
        totalDelta += delta;
        if (outlierFlags[(int) sampleIndex]) {
          outlierFlags[(int) sampleIndex] = false;
          outlierCount--;
        }
      } else if (!outlierFlags[(int) sampleIndex]) {
        outlierFlags[(int) sampleIndex] = true;
        outlierCount++;
      }
    }

    sampleCount++;
    lastTimestamp = timestamp;
  }

  /**
   * firstTimestamp, lastTimestamp and baselineDelta are left as they are; the next two samples
   * overwrite them.
   */
  public void reset() {
    sampleCount = 0;
    inlierCount = 0;
    totalDelta = 0;
    outlierCount = 0;
    Arrays.fill(outlierFlags, false);
  }
}
