/*
 * Measurement task that reports the current screen. The activity, screen name and screen class are
 * captured at construction, and execute passes them, with the activity wrapped in an
 * ObjectWrapper, to the object that zzee.zze returns for the client.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzee;

public final class SetCurrentScreenTask extends MeasurementTask {

    public final String screenName;
    public final String screenClass;
    public final Activity activity;
    public final zzee client;

    public SetCurrentScreenTask(zzee client, Activity activity, String screenName, String screenClass) {
        super(client, true);
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() throws RemoteException {
        // Unlike LogEventTask, no caller time can be supplied, so the base class's
        // creationTimeMillis is always sent; a null result from zzee.zze makes checkNotNull throw.
        Preconditions
                .checkNotNull(zzee.zze(client))
                .setCurrentScreen(ObjectWrapper.wrap(activity), screenName, screenClass, creationTimeMillis);
    }

}
