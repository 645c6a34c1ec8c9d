/*
 * Factory that returns one shared adapter when the requested raw class is identical to either of
 * two stored classes, and null otherwise. Its toString lists the first class, a plus sign, then
 * the second.
 */
package app.json.adapter;

import app.json.core.Gson;
import app.json.core.TypeAdapter;
import app.json.core.TypeAdapterFactory;
import app.json.reflect.TypeToken;

public final class ExactTwoClassFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class rawType1;
    public final Class rawType2;

    public ExactTwoClassFactory(Class cls, Class cls2, TypeAdapter typeAdapter) {
        this.rawType1 = cls;
        this.rawType2 = cls2;
        this.adapter = typeAdapter;
    }

    @Override // app.json.core.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> cls = typeToken.rawType;
        // For example, built with int.class and Integer.class, a request for either gets this
        // adapter, while Number.class gets null since no subtype check is made.
        if (cls == this.rawType1 || cls == this.rawType2) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("Factory[type=");
        builder.append(this.rawType1.getName());
        builder.append("+");
        builder.append(this.rawType2.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
