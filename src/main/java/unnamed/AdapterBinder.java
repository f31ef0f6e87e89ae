/*
 * Turns the class named by a type's AdapterAnnotation into a TypeAdapter. The provider constructs
 * an instance of that class. A TypeAdapter is used as is, a TypeAdapterFactory is asked to create
 * one, and a Serializer and/or JsonDeserializer is wrapped in a TreeTypeAdapter. create returns
 * null for types whose raw class lacks the annotation.
 */
package unnamed;

public final class AdapterBinder implements TypeAdapterFactory {
    public final InstanceProvider provider;

    public AdapterBinder(InstanceProvider provider1) {
        this.provider = provider1;
    }

    public TypeAdapter<?> createAdapter(InstanceProvider provider, Converter converter, TypeToken<?> targetType, AdapterAnnotation annotation) {
        // The annotation's value class is wrapped in a TypeToken and constructed through the
        // provider argument; create passes the stored provider.
        Object instance = provider.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) instance).create(converter, targetType);
        } else {
            // An instance that is both a serializer and a deserializer fills both slots; one that
            // is only one of them leaves the other slot null.
            boolean isJsonSerializer = instance instanceof Serializer;
            if (isJsonSerializer || instance instanceof JsonDeserializer) {
                Serializer<?> serializer = isJsonSerializer ? (Serializer<?>) instance : null;
                JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer<?>) instance : null;
                typeAdapter = new TreeTypeAdapter<>(serializer, deserializer, converter, targetType, null);
            } else {
                // Any other kind of instance is rejected with a message naming its class and the
                // target type.
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + targetType.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
        }

        // A factory may return null, which is returned unwrapped; any non-null adapter is made
        // null-safe only when the annotation asks for it.
        if (typeAdapter != null && annotation.nullSafe()) {
            return typeAdapter.nullSafe();
        } else {
            return typeAdapter;
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Converter converter, TypeToken<T> targetType) {
        // Only the raw class is checked, so type arguments play no part in finding the annotation.
        AdapterAnnotation annotation = targetType.getRawType().getAnnotation(AdapterAnnotation.class);
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) AdapterBinder.this.createAdapter(AdapterBinder.this.provider, converter, targetType, annotation);
    }
}
