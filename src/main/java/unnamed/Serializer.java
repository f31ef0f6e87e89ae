/*
 * Contract for turning a value of type T, its declared type and a SerializationContext into a
 * JsonNode; AdapterBinder wraps implementations in a TreeTypeAdapter.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Serializer<T> {
    JsonNode serialize(T t, Type type, SerializationContext serializationContext);
}
