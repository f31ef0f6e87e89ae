/*
 * Reads a text document object field by field, using the FIELD_NAMES indexes and skipping unknown
 * names, then builds a TextDocument from the collected values. Absent fields keep their defaults:
 * null text and font, zeros, CENTER justification and strokeOverFill true. read does not use the
 * scale argument. INSTANCE can be shared because the class has no instance fields.
 */
package unnamed;

import java.io.IOException;

public class TextDocumentParser implements ValueAdapter<TextDocument> {
  public static final TextDocumentParser INSTANCE = new TextDocumentParser();

  public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of(
      "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  @Override public TextDocument read(JsonReader reader, float scale) throws IOException {
    TextDocument.Justification justification = TextDocument.Justification.CENTER;
    // This method opens and closes the object itself, while StrokeParser.parseStroke leaves that
    // to its caller.
    reader.beginObject();
    String text = null;
    String fontName = null;
    float fontSize = 0f;
    int tracking = 0;
    float lineHeight = 0f;
    float baseline = 0f;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0f;
    boolean strokeOverFill = true;
    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          // Example: -1 fails the lower bound and becomes CENTER, and 0 selects the first
          // constant.
          int justificationInt = reader.nextInt();
          // Out-of-range values fall back to CENTER
          justification = justificationInt <= TextDocument.Justification.CENTER.ordinal() && justificationInt >= 0
              ? TextDocument.Justification.values()[justificationInt]
              : TextDocument.Justification.CENTER;
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baseline = (float) reader.nextDouble();
          break;
        case 7:
          // Fill and stroke colours go through JsonUtils.jsonToColor and stay 0 when absent.
          fillColor = JsonUtils.jsonToColor(reader);
          break;
        case 8:
          strokeColor = JsonUtils.jsonToColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        default:
          // The name and its value are both skipped, so the loop resumes at the next field.
          reader.skipName();
          reader.skipValue();
      }

    }
    // Consumes the closing brace, so the reader is placed after this object when control returns
    // to the caller.
    reader.endObject();
    return new TextDocument(text, fontName, fontSize, justification, tracking, lineHeight, baseline,
        fillColor, strokeColor, strokeWidth, strokeOverFill);
  }
}
