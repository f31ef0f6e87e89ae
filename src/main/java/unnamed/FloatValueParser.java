/*
 * Reads one float from the JSON reader and multiplies it by scale; a single shared INSTANCE is
 * exposed.
 */
package unnamed;

import java.io.IOException;

public class FloatValueParser implements ValueAdapter<Float> {
  public static final FloatValueParser INSTANCE = new FloatValueParser();

  @Override
  public Float parse(JsonReader reader, float scale) throws IOException {
    return JsonUtils.readFloat(reader) * scale;
  }
}
