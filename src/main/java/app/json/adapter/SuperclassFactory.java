/*
 * Factory that serves one adapter for a base class and all its subtypes. For a matching request it
 * returns a wrapper that writes through the shared adapter unchanged, but checks after each read
 * that the result fits the requested subtype.
 */
package app.json.adapter;

import app.json.core.Gson;
import app.json.core.JsonParseException;
import app.json.core.TypeAdapter;
import app.json.core.TypeAdapterFactory;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

public final class SuperclassFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class baseType;

    public SuperclassFactory(Class cls, TypeAdapter typeAdapter) {
        this.baseType = cls;
        this.adapter = typeAdapter;
    }

    @Override // app.json.core.TypeAdapterFactory
    public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
        Class<? super T2> cls = typeToken.rawType;
        // Matches the base class itself and any subclass or implementer; unrelated types get null.
        if (!this.baseType.isAssignableFrom(cls)) {
            return null;
        }
        return new TypeAdapter<T2>() {

            @Override // app.json.core.TypeAdapter
            public final T2 read(JsonReader jsonReader) {
                // The cast is unchecked because of erasure and cannot fail here, which is why the
                // explicit isInstance test follows.
                T2 t2 = (T2) SuperclassFactory.this.adapter.read(jsonReader);
                // Null passes through. E.g. with base Number and requested Integer, an adapter
                // that reads a Double fails with Expected a java.lang.Integer but was
                // java.lang.Double.
                if (t2 == null || cls.isInstance(t2)) {
                    return t2;
                }
                StringBuilder message = android.support.v4.media.b_2.a("Expected a ");
                message.append(cls.getName());
                message.append(" but was ");
                message.append(t2.getClass().getName());
                throw new JsonParseException(message.toString());
            }

            @Override // app.json.core.TypeAdapter
            public final void write(JsonWriter jsonWriter, T2 t2) {
                SuperclassFactory.this.adapter.write(jsonWriter, t2);
            }
        };
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("Factory[typeHierarchy=");
        builder.append(this.baseType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
