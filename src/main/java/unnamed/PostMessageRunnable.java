/*
 * Runnable that carries a key and a value and, when run, hands them to the object that zzcbg.zzi
 * returns for the host.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbg;

public final class PostMessageRunnable implements Runnable {
    public final zzcbg host;
    public final String key;
    public final String value;

    @Override
    public final void run() {
        zzcbg host = this.host;
        // When that lookup gives null, the pair is dropped and nothing is delivered.
        if (zzcbg.zzi(host) != null) {
            zzcbg.zzi(host).zzb(key, value);
        }
    }

    public PostMessageRunnable(zzcbg host, String key, String value) {
        this.host = host;
        this.key = key;
        this.value = value;
    }
}
