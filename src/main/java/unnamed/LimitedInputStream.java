/*
 * Wraps a stream and counts the bytes actually returned by both read methods, so remaining() gives
 * limit minus that count; for example limit 100 after 30 bytes read gives 70.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@VisibleForTesting
public final class LimitedInputStream extends FilterInputStream {

  public final long limit;
  public long bytesRead;

  public LimitedInputStream(InputStream in, long limit) {
    super(in);
    this.limit = limit;
  }

  @Override
  public final int read() throws IOException {
    int b = super.read();
    if (b != -1) {
      bytesRead++;
    }
    return b;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int numRead = super.read(b, off, len);
    // -1 marks end of stream and is not a byte count, so adding it would lower the total.
    if (numRead != -1) {
      bytesRead += numRead;
    }
    return numRead;
  }

  public final long remaining() {
    return limit - bytesRead;
  }
}
