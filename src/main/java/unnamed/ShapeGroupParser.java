/*
 * Reads a trim-path shape from the current JSON object into a ShapeTrimPath, mapping short keys to
 * start, end, offset, name, type and hidden flag.
 */
package unnamed;

import java.io.IOException;

public class ShapeGroupParser {

  public static JsonReader.Options JSON_NAMES = JsonReader.Options.of(
      "s", "e", "o", "nm", "m", "hd");

  public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type which = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;

    boolean hd = false;

    // Reads names until the object has no more; the caller opens and closes the object. Unknown
    // keys are skipped. Keys absent from the input leave their field null, or hd false, and a
    // repeated key keeps its last value.
    while (reader.hasNext()) {
      switch (reader.selectName(JSON_NAMES)) {
        case 0:
          start = ElementParsers.parseFloat(reader, composition, false);
          break;
        case 1:
          end = ElementParsers.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = ElementParsers.parseFloat(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          which = ShapeTrimPath.Type.BlockTypeFromValue(reader.nextInt());
          break;
        case 5:
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeTrimPath(name, which, start, end, offset, hd);
  }
}
