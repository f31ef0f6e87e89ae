/*
 * Reads one stroke object from Lottie JSON into a Stroke. Each short key in KEYS selects a field
 * by its index: name, colour, width, opacity, cap, join, miter limit, hidden flag and dash list.
 * Unknown keys are skipped, and absent fields keep their initial null, 0 or false. Each item in
 * the "d" array holds an "n" that marks its "v" value as the offset ("o") or as a dash or gap
 * entry ("d" or "g").
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StrokeParser {
  public static JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj",
      "ml", "hd", "d");

  public static final JsonReader.Options DASH_KEYS = JsonReader.Options.of("n", "v");

  public static Stroke parseStroke(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableValue offset = null;
    AnimatableFloatValue opacity = null;
    IntegerKeyframeAnimation color = null;
    AnimatableValue width = null;
    Stroke.LineCap capType = null;
    Stroke.LineJoin joinType = null;
    float miterLimit = 0f;
    // Starts empty rather than null, so a stroke without dashes passes an empty list to Stroke.
    List<AnimatableValue> lineDashPattern = new ArrayList<>();
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = ElementParsers.parseColor(reader, composition);
          break;
        case 2:
          width = ElementParsers.parseFloat(reader, composition);
          break;
        case 3:
          opacity = ElementParsers.parseInteger(reader, composition);
          break;
        case 4:
          // Cap and join codes are 1-based, so 1 picks the first enum constant. A 0 or a value
          // past the last constant throws ArrayIndexOutOfBoundsException.
          capType = Stroke.LineCap.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = Stroke.LineJoin.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            AnimatableValue val = null;
            // Each dash item is its own object, read fully before its "n" decides where the value
            // goes.
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(DASH_KEYS)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = ElementParsers.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                // Any dash or gap entry marks the composition as having a dash pattern.
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
              // Items with any other "n" are read and then dropped.
              default:
            }
          }
          reader.endArray();
          // Example: a single dash value 4 becomes [4, 4].
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    // A missing cap or join stays null.
    return new Stroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
  }
}
