/*
 * Relays GMS client binding events into zzawf state while holding the monitor returned by
 * zzawf.zze. On connect, the zzq() result of a non-null zzc value is stored through zzk, and a
 * DeadObjectException leads to zzh instead; on suspension, null is stored through zzk.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzawf;
import com.google.android.gms.internal.ads.zzbzt;

/** Bridges the cache service binding callbacks into {@link zzawf}. */
public final class CacheServiceConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
  public final zzawf cacheManager;

  public CacheServiceConnectionCallbacks(zzawf cacheManager) {
    this.cacheManager = cacheManager;
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    synchronized (zzawf.zze(cacheManager)) {
      try {
        if (zzawf.zzc(cacheManager) != null) {
          zzawf.zzk(cacheManager, zzawf.zzc(cacheManager).zzq());
        }
      } catch (DeadObjectException unused) {
        zzbzt.zzh("Unable to obtain a cache service instance.", unused);
        zzawf.zzh(cacheManager);
      }
      // Runs after either outcome of the try, so threads waiting on this monitor wake even when no
      // service instance was obtained.
      zzawf.zze(cacheManager).notifyAll();
    }
  }

  @Override
  public void onConnectionSuspended(int i) {
    synchronized (zzawf.zze(cacheManager)) {
      zzawf.zzk(cacheManager, null);
      zzawf.zze(cacheManager).notifyAll();
    }
  }
}
