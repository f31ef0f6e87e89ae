/*
 * Holds static bodies, one for each listener callback overload, each taking the an.b listener
 * first and then that callback's own parameters. Every body is empty: no state is read or written,
 * and each argument, null included, is ignored, so delegating a callback here is the same as not
 * handling it. The methods share the names a, b, b_, c, d and e and differ only in parameter
 * types, so a call site must pass exactly matching types to reach the intended overload. Four are
 * deprecated.
 */
package unnamed;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.h.ad;

/**
 * Empty default implementations of the player listener callbacks.
 */
public final class PlayerListenerDefaults {

  public static void $default$a(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ab mediaItem, int reason) {}

  /**
   * Same name a as its neighbours; only the ac parameter type selects this overload.
   */
  public static void $default$a(com.applovin.exoplayer2.an.b listener, ac playbackParameters) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, ak error) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.am audioAttributes) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.a commands) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.e oldPosition,
      com.applovin.exoplayer2.an.e newPosition, int reason) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an player,
      com.applovin.exoplayer2.an.c events) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ba timeline, int reason) {}

  public static void $default$a(com.applovin.exoplayer2.an.b listener, ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {}

  /**
   * Shares its (listener, boolean, int) shape with the b overload below; only the method name
   * tells them apart.
   */
  @Deprecated
  public static void $default$a(com.applovin.exoplayer2.an.b listener, boolean playWhenReady, int playbackState) {}

  @Deprecated
  public static void $default$b(com.applovin.exoplayer2.an.b listener) {}

  public static void $default$b(com.applovin.exoplayer2.an.b listener, int state) {}

  public static void $default$b(com.applovin.exoplayer2.an.b listener, ak error) {}

  public static void $default$b(com.applovin.exoplayer2.an.b listener, boolean playWhenReady, int reason) {}

  public static void $default$b_(com.applovin.exoplayer2.an.b listener, boolean shuffleModeEnabled) {}

  /**
   * c and d both take (listener, int) and are told apart only by name; the parameter names do not
   * distinguish them.
   */
  public static void $default$c(com.applovin.exoplayer2.an.b listener, int repeatMode) {}

  @Deprecated
  public static void $default$c(com.applovin.exoplayer2.an.b listener, boolean enabled) {}

  public static void $default$d(com.applovin.exoplayer2.an.b listener, int repeatMode) {}

  /**
   * Paired with b_, which takes the same (listener, boolean) shape under a different name.
   */
  public static void $default$d(com.applovin.exoplayer2.an.b listener, boolean shuffleModeEnabled) {}

  @Deprecated
  public static void $default$e(com.applovin.exoplayer2.an.b listener, int playbackState) {}

  public static void $default$e(com.applovin.exoplayer2.an.b listener, boolean enabled) {}
}
