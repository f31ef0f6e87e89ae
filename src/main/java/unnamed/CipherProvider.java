/*
 * Builds an engine instance for an algorithm. It tries each provider that zzgma.zzb returns for
 * "GmsCore_OpenSSL" and "AndroidOpenSSL", in order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzglt;
import com.google.android.gms.internal.ads.zzgma;
import com.google.android.gms.internal.ads.zzgmi;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

public final class CipherProvider implements InstanceFactory {
  public final zzgmi engine;

  public CipherProvider(zzgmi theEngine, zzglt zzgltVar) {
    this.engine = theEngine;
  }

@Override
  public final Object createInstance(String algorithm) throws GeneralSecurityException {
    // The first provider for which engine.zza does not throw wins, and exceptions from earlier
    // providers are discarded.
    for (Provider provider : (List<Provider>) zzgma.zzb("GmsCore_OpenSSL", "AndroidOpenSSL")) {
      try {
        return engine.zza(algorithm, provider);
      } catch (Exception e) { }
    }

    // If no provider succeeds, or none is returned, the call is made with a null provider and its
    // exception propagates.
    return engine.zza(algorithm, null);
  }
}
