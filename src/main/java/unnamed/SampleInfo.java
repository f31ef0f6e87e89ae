/*
 * Immutable record of a zzcx value together with an int index and a long timestamp.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcx;

public final class SampleInfo {

  public final zzcx sampleData;
  public final int sampleIndex;
  public final long timestampUs;

  public SampleInfo(zzcx sample, int sampleIndex, long timestampUs) {
    this.sampleData = sample;
    this.sampleIndex = sampleIndex;
    this.timestampUs = timestampUs;
  }

}
