/*
 * Keeps a value-encoder table and an object-encoder table, both keyed by class, and keeps each
 * class in at most one: registering in either table removes the class from the other. A new
 * registry starts with value encoders for String, Boolean and Date. It also holds a fallback
 * encoder and an ignore-nulls flag that starts false.
 */
package encoding;

import config.EncoderConfig;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class EncoderRegistry implements EncoderConfig<EncoderRegistry> {
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;
    public boolean ignoreNulls = false;

    public EncoderRegistry() {
        HashMap hashMap = new HashMap();
        this.objectEncoders = hashMap;
        HashMap hashMap2 = new HashMap();
        this.valueEncoders = hashMap2;
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerValueEncoder(Date.class, dateEncoder);
    }

    public final EncoderConfig registerObjectEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // Without this removal a class could end up with an object encoder and a value encoder at
        // once.
        this.valueEncoders.remove(cls);
        return this;
    }

    public final <T> EncoderRegistry registerValueEncoder(Class<T> cls, ValueEncoder<? super T> valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        this.objectEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat formatter;

        static {
            // Example: a Date 1.5 seconds after the epoch formats as 1970-01-01T00:00:01.500Z; the
            // trailing Z is literal text, right only because the zone is set to UTC below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter = simpleDateFormat;
            TimeZone timeZone = DesugarTimeZone.getTimeZone("UTC");
            simpleDateFormat.setTimeZone(timeZone);
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            String str = formatter.format((Date) obj);
            ((ValueEncoderContext) obj2).add(str);
        }
    }
}
