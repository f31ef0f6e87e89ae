/*
 * Abstracts the device codec list: callers read the count, fetch each MediaCodecInfo by index, and
 * query features per MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecListProvider {
  boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  int getCodecCount();

  MediaCodecInfo getCodecInfoAt(int index);

  boolean secureDecodersExplicit();
}
