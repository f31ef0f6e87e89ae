/*
 * Base for API method calls made through a GoogleApiClient against Common.API; subclasses fix the
 * result type R.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zah;

public abstract class CommonApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zah> {

    public CommonApiMethod(GoogleApiClient client) {
        super(Common.API, client);
    }
}
