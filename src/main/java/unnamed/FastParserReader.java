/*
 * Implements ResponseReader by handing the parser and the buffered response to FastParser.zaf. The
 * result may be null, and parse and IO exceptions pass through unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserReader implements ResponseReader {
    @Override
    @Nullable
    public final Object parse(FastParser parser,
            BufferedReader response) throws
            FastParser.ParseException, IOException {
        return FastParser.zaf(parser, response);
    }
}
