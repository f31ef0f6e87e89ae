/*
 * Requests a consent information update on a background executor and reports the outcome through
 * the handler. requestConsentInfoUpdate runs form loading on the executor. If the loader throws
 * zzj or any RuntimeException, the result is a failure post; otherwise the success listener is
 * posted through runOnMainThread. Neither listener is ever called from the executor thread: both
 * are reached only through handler.post.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.consent_sdk.zzac;
import com.google.android.gms.internal.consent_sdk.zzam;
import com.google.android.gms.internal.consent_sdk.zzba;
import com.google.android.gms.internal.consent_sdk.zzbx;
import com.google.android.gms.internal.consent_sdk.zzh;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.consent_sdk.zzs;
import com.google.android.gms.internal.consent_sdk.zzt;

import java.util.concurrent.Executor;

public final class ConsentInfoRequester {

    public final Application application;

    public final Handler handler;

    public final Executor executor;

    public final zzam consentStorage;

    public final zzba preferences;

    public final ConsentFormLoader formLoader;

    public final ConsentStatusRequester requester;

    public final zzh errorReporter;

    public ConsentInfoRequester(Application application, zzac debugSettings, Handler handler, Executor executor, zzam consentStorage, zzba preferences, ConsentFormLoader formLoader, ConsentStatusRequester requester, zzh errorReporter) {
        this.application = application;
        this.handler = handler;
        this.executor = executor;
        this.consentStorage = consentStorage;
        this.preferences = preferences;
        this.formLoader = formLoader;
        this.requester = requester;
        this.errorReporter = errorReporter;
    }

    public final void requestConsentInfoUpdate(@Nullable final Activity activity, final ConsentRequestParams mConsentRequestParameters, final ConsentUpdateSuccessListener mOnConsentInfoUpdateSuccessListener, final ConsentUpdateFailureListener mOnConsentInfoUpdateFailureListener) {
        // All work, including reading the hashed advertising ID, runs on the executor, so the
        // caller's thread does not wait for loading.
        this.executor.execute(new Runnable() {
            public final void run() {
                try {
                    ConsentDebugConfig mDebugSettings = mConsentRequestParameters.getDebugSettings();
                    // The hashed advertising ID is read only when no debug settings are given or
                    // the device is not marked as a test device.
                    if (mDebugSettings == null || !mDebugSettings.isTestDevice()) {
                        String hashedAdvertisingId = zzbx.zza(ConsentInfoRequester.this.application);
                        new StringBuilder(String.valueOf(hashedAdvertisingId).length() + 95).append("Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"").append(hashedAdvertisingId).append("\") to set this as a debug device.").toString();
                    }
                    // Load may throw zzj or a RuntimeException; each catch below ends with return,
                    // so the success post is skipped on failure.
                    ConsentInfoRequester.this.formLoader.load(activity, mConsentRequestParameters);
                } catch (zzj mFormError) {
                    // Passes the loader's own error unchanged to the failure listener, via zzs
                    // posted on the handler.
                    ConsentInfoRequester.this.handler.post(new zzs(mOnConsentInfoUpdateFailureListener, mFormError));
                    return;
                } catch (RuntimeException mException) {
                    // Any other runtime failure is wrapped as a zzj whose message holds the full
                    // stack trace, so the failure listener always receives the same error type.
                    String exceptionMessage = Log.getStackTraceString(mException);
                    // String.valueOf keeps the length call from throwing even if the message were
                    // null.
                    zzj mFormError = new zzj(1, new StringBuilder(String.valueOf(exceptionMessage).length() + 62).append("Caught exception when trying to request consent info update: ").append(exceptionMessage).toString());
                    ConsentInfoRequester.this.handler.post(new zzt(mOnConsentInfoUpdateFailureListener, mFormError));
                    return;
                }
                // Reached whenever load returns normally: the success listener is called.
                ConsentInfoRequester.this.runOnMainThread(mOnConsentInfoUpdateSuccessListener);
            }
        });
    }

    /**
     * The listener is wrapped in a Runnable and queued on the handler, never run inline, so
     * onSuccess runs on the handler's thread after the background work has returned.
     */
    public final void runOnMainThread(final ConsentUpdateSuccessListener runnable) {
        this.handler.post(new Runnable() {
            public final void run() {
                runnable.onSuccess();
            }
        });
    }
}
