package unnamed;

/**
 * Holds the map field schemas for the full and the lite runtime.
 */
public final class MapFieldSchemas {

  /**
   * Null when the full runtime class cannot be loaded, so callers of getFullSchema must handle
   * null.
   */
  public static final MapUtils FULL_SCHEMA = loadSchemaForFullRuntime();
  public static final MapUtils LITE_SCHEMA = new MapUtils();

  public static MapUtils getFullSchema() {
    return FULL_SCHEMA;
  }

  public static MapUtils getLiteSchema() {
    return LITE_SCHEMA;
  }

  /** Loads the full runtime schema by reflection; null when it is not available. */
  private static MapUtils loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapUtils) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
