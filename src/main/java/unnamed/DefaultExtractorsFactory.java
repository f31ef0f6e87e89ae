/*
 * Singleton extractor factory implementing the external l interface. The URI-and-headers variant
 * hands off to a shared default helper, and the no-argument variant returns the array from a
 * static factory method.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements com.applovin.exoplayer2.e.l {

    /**
     * The private constructor makes this field the only instance.
     */
    public static final DefaultExtractorsFactory instance = new DefaultExtractorsFactory();

    private DefaultExtractorsFactory() {
    }

    @Override
    public h_2[] a(Uri uri, Map<String, List<String>> responseHeaders) {
        // Passes this factory, the URI and the headers to the shared default implementation.
        return ExtractorsFactoryDefaults.$default$a(this, uri, responseHeaders);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c.a();
    }

}
