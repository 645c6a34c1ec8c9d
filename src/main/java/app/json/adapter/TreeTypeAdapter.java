/*
 * Bridges tree-style serializer and deserializer objects into the streaming adapter contract.
 * Reading parses the whole value into a JsonElement before the deserializer runs, and writing
 * streams the element the serializer produces. A side with no tree object falls back to the
 * adapter Gson picks after skipping this factory, which is fetched lazily and cached in delegate.
 * The nested Factory decides which requested types get such an adapter.
 */
package app.json.adapter;

import app.json.core.Gson;
import app.json.core.JsonDeserializer;
import app.json.core.JsonElement;
import app.json.core.JsonIOException;
import app.json.core.JsonNull;
import app.json.core.JsonParseException;
import app.json.core.JsonSerializer;
import app.json.core.TypeAdapter;
import app.json.core.TypeAdapterFactory;
import app.json.internal.Streams;
import app.json.reflect.TypeToken;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.json.stream.MalformedJsonException;
import app.util.Checks;

import java.io.EOFException;
import java.io.IOException;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final Marker marker = new Marker();
    public final Gson gson;
    /**
     * Null until the first read or write that needs a fallback; both paths fill it and then reuse
     * it.
     */
    public TypeAdapter<T> delegate;
    public final JsonDeserializer<T> deserializer;
    /**
     * Passed to getDelegateAdapter so the lookup skips this factory and does not return an
     * equivalent tree adapter again.
     */
    public final TypeAdapterFactory skipPast;
    public final JsonSerializer<T> serializer;
    public final TypeToken<T> typeToken;

    public TreeTypeAdapter(JsonSerializer<T> jsonSerializer, JsonDeserializer<T> jsonDeserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory typeAdapterFactory) {
        this.serializer = jsonSerializer;
        this.deserializer = jsonDeserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = typeAdapterFactory;
    }

    @Override // app.json.core.TypeAdapter
    public T read(JsonReader jsonReader) {
        if (this.deserializer == null) {
            TypeAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
                this.delegate = typeAdapter;
            }
            return typeAdapter.read(jsonReader);
        }
        // An empty document reads as null; a truncated one is a parse error.
        boolean isEmpty = true;
        JsonElement element;
        try {
            // peek throws EOFException when the document holds no value; once it returns, isEmpty
            // is cleared, so an EOFException from the full read below counts as truncation.
            jsonReader.peek();
            isEmpty = false;
            element = TypeAdapters.JSON_ELEMENT.read(jsonReader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonParseException(e);
            }
            element = JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
        // An explicit JSON null, like an empty document, yields null without calling the
        // deserializer.
        if (element instanceof JsonNull) {
            return null;
        }
        return this.deserializer.deserialize();
    }

    @Override // app.json.core.TypeAdapter
    public void write(JsonWriter jsonWriter, T t) {
        if (this.serializer == null) {
            TypeAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
                this.delegate = typeAdapter;
            }
            typeAdapter.write(jsonWriter, t);
        } else if (t == null) {
            jsonWriter.nullValue();
        } else {
            Streams.write(this.serializer.serialize(), jsonWriter);
        }
    }

    public final class Marker {
    }

    public static final class Factory implements TypeAdapterFactory {

        public final Class<?> hierarchyType;
        public final JsonDeserializer<?> deserializer;

        public final boolean matchRawType;
        public final TypeToken<?> typeToken;
        public final JsonSerializer<?> serializer;

        /**
         * The one argument may implement the serializer, the deserializer or both; the
         * checkArgument call rejects an object that implements neither.
         */
        public Factory(Object typeAdapter, TypeToken<?> exactType, boolean matchRawType) {
            JsonDeserializer<?> jsonDeserializer;
            JsonSerializer<?> jsonSerializer;
            if (typeAdapter instanceof JsonSerializer) {
                jsonSerializer = (JsonSerializer) typeAdapter;
            } else {
                jsonSerializer = null;
            }
            this.serializer = jsonSerializer;
            if (typeAdapter instanceof JsonDeserializer) {
                jsonDeserializer = (JsonDeserializer) typeAdapter;
            } else {
                jsonDeserializer = null;
            }
            this.deserializer = jsonDeserializer;
            Checks.checkArgument(jsonSerializer != null || jsonDeserializer != null);
            this.typeToken = exactType;
            this.matchRawType = matchRawType;
            this.hierarchyType = null;
        }

        @Override // app.json.core.TypeAdapterFactory
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            TypeToken<?> exactType = this.typeToken;
            // An equal token matches. With matchRawType set, a stored token whose type is exactly
            // the requested raw class also matches, e.g. a stored List.class token accepts a
            // List<String> request.
            if (exactType != null ? exactType.equals(typeToken) || (this.matchRawType && this.typeToken.type == typeToken.rawType) : this.hierarchyType.isAssignableFrom(typeToken.rawType)) {
                return new TreeTypeAdapter(this.serializer, this.deserializer, gson, typeToken, this);
            }
            return null;
        }
    }
}
