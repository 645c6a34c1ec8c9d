/*
 * Type adapter factory that hands out one fixed adapter only for requests whose raw class is
 * exactly the stored class. It answers null for everything else, including subclasses, and
 * toString reports the class name and the adapter.
 */
package app.json.adapter;

import app.json.core.Gson;
import app.json.core.TypeAdapter;
import app.json.core.TypeAdapterFactory;
import app.json.reflect.TypeToken;

public final class ExactClassFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class rawType;

    public ExactClassFactory(Class cls, TypeAdapter typeAdapter) {
        this.rawType = cls;
        this.adapter = typeAdapter;
    }

    @Override // app.json.core.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Identity comparison of Class objects, so a subclass or a primitive/boxed counterpart
        // never matches.
        if (typeToken.rawType == this.rawType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("Factory[type=");
        builder.append(this.rawType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
