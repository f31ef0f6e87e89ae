/*
 * Forwards network capability changes to a zzaqu monitor through zzaqu.zzd, and passes null when
 * the network is lost. Both callbacks lock on the zzaqu class, so their updates never interleave.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.zzaqu;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

  public final zzaqu monitor;

  public NetworkStateCallback(zzaqu monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onCapabilitiesChanged(
      Network network, NetworkCapabilities networkCapabilities) {
    synchronized (zzaqu.class) {
      zzaqu.zzd(monitor, networkCapabilities);
    }
  }

  @Override
  public final void onLost(Network network) {
    synchronized (zzaqu.class) {
      zzaqu.zzd(monitor, null);
    }
  }
}
