/*
 * Singleton extractor factory: the URI-aware overload falls back to the interface's default
 * behavior, and the plain overload returns the extractor array built by a library helper.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h;

import java.util.List;
import java.util.Map;

public final class ExtractorFactory implements com.applovin.exoplayer2.e.l {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    private ExtractorFactory() {
    }

    @Override
    public h[] a(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactoryDefaults.$default$a(this, uri, map);
    }

    @Override
    public final h[] createExtractors() {
        return com.applovin.exoplayer2.e.b.b.b();
    }
}
