/*
 * Takes the application context of the given one and looks up the PowerManager system service.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class PowerStateHelper {

  public PowerStateHelper(Context context) {
    Context appCtx = context.getApplicationContext();
    PowerManager pm = (PowerManager) appCtx.getSystemService(Context.POWER_SERVICE);
  }
}
