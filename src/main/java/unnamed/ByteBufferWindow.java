/*
 * Bundles a primary and a secondary ByteBuffer with position, limit and size values into one
 * immutable record; the static getters read each field from a given instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzakj;

import java.nio.ByteBuffer;

public final class ByteBufferWindow {

  public final ByteBuffer primaryBuffer;
  public final long position;
  public final long limit;
  public final long size;
  public final ByteBuffer secondaryBuffer;

  public ByteBufferWindow(
      ByteBuffer primaryBuffer, long position, long limit, long size, ByteBuffer secondaryBuffer, zzakj marker) {
    this.primaryBuffer = primaryBuffer;
    this.position = position;
    this.limit = limit;
    this.size = size;
    this.secondaryBuffer = secondaryBuffer;
  }

  /**
   * Each static getter dereferences window directly, so a null argument throws
   * NullPointerException rather than returning a default.
   */
  public static long getPosition(ByteBufferWindow window) {
    return window.position;
  }

  public static long getLimit(ByteBufferWindow window) {
    return window.limit;
  }

  public static long getSize(ByteBufferWindow window) {
    return window.size;
  }

  public static ByteBuffer getSecondaryBuffer(ByteBufferWindow window) {
    return window.secondaryBuffer;
  }

  public static ByteBuffer getPrimaryBuffer(ByteBufferWindow window) {
    return window.primaryBuffer;
  }
}
