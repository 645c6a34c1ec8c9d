/*
 * Writes a value with the adapter for its runtime class when the declared type allows it, and
 * reads only through the declared type's delegate. The extra adapter lookup happens on each write,
 * and only when the runtime class differs from the declared type.
 */
package app.json.adapter;

import app.json.core.Gson;
import app.json.core.TypeAdapter;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;
    public final Type declaredType;
    public final Gson gson;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> typeAdapter, Type type) {
        this.gson = gson;
        this.delegate = typeAdapter;
        this.declaredType = type;
    }

    @Override // app.json.core.TypeAdapter
    public void write(JsonWriter jsonWriter, T t) {
        TypeAdapter<T> typeAdapter = this.delegate;
        Type type = this.declaredType;
        // Null values and parameterized declared types keep the declared type; e.g. a declared
        // Object holding a String switches to String.class.
        if (t != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            type = t.getClass();
        }
        if (type != this.declaredType) {
            TypeAdapter<T> adapter = this.gson.getAdapter(new TypeToken<>(type));
            // Prefer the declared type's adapter over a reflective one for the runtime type.
            if (!(adapter instanceof ReflectiveTypeAdapterFactory.Adapter) || (this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                typeAdapter = adapter;
            }
        }
        typeAdapter.write(jsonWriter, t);
    }

    @Override // app.json.core.TypeAdapter
    public T read(JsonReader jsonReader) {
        // No runtime class is known before reading, so reads never switch adapters.
        return this.delegate.read(jsonReader);
    }
}
