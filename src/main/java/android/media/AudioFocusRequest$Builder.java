/*
 * Declares an audio focus request builder whose setters and build method have no Java bodies, so
 * the class offers only signatures.
 */
package android.media;

import android.annotation.NonNull;

public final class AudioFocusRequest$Builder {

	@NonNull
	public native AudioFocusRequest$Builder setAudioAttributes(@NonNull AudioAttributes audioAttributes);

	public AudioFocusRequest$Builder(int durationHint) {}

	public native AudioFocusRequest build();

	@NonNull
	public native AudioFocusRequest$Builder setAcceptsDelayedFocusGain(boolean acceptsDelayedFocusGain);

	// Stub class: loading it always fails
	static {
		// The always-true guard lets the throw compile, since Java rejects a static initializer
		// that cannot complete normally.
		if (true) {
			throw new NoClassDefFoundError();
		}
	}
}
