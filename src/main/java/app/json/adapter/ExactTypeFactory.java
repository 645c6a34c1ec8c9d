/*
 * Factory that returns its fixed adapter only when the requested token equals the stored token,
 * and null otherwise.
 */
package app.json.adapter;

import app.json.core.Gson;
import app.json.core.TypeAdapter;
import app.json.core.TypeAdapterFactory;
import app.json.reflect.TypeToken;

public final class ExactTypeFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final TypeToken exactType;

    public ExactTypeFactory(TypeToken exactType, TypeAdapter adapter) {
        this.exactType = exactType;
        this.adapter = adapter;
    }

    @Override // app.json.core.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Compares whole tokens with equals instead of raw classes, unlike the class-based
        // factories alongside it.
        if (typeToken.equals(this.exactType)) {
            return this.adapter;
        }
        return null;
    }
}
