/*
 * Fails every call: encode throws an EncodingException naming the object's canonical class name,
 * and EncoderRegistry uses its single instance as the default fallback.
 */
package encoding;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        EncoderRegistry.DateEncoder dateEncoder = EncoderRegistry.dateEncoder;
        // A null obj fails with NullPointerException instead.
        throw new EncodingException(android.support.v4.media.b_2.a("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
