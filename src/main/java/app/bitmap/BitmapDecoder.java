/*
 * Wraps a Bitmap that is already decoded as a resource, without resizing or converting it. b
 * accepts every source. a casts the source to Bitmap and returns it inside BitmapResource, whose
 * size comes from t3.j_2.d and whose c() does nothing.
 */
package app.bitmap;

import android.graphics.Bitmap;

public final class BitmapDecoder implements x2.j_2 {

    @Override
    public final boolean b(Object source, x2.h_2 options) {
        return true;
    }

    @Override
    public final z2.v_2 a(Object source, int width, int height, x2.h_2 options) {
        // The width, height and options are ignored, and a source that is not a Bitmap throws
        // ClassCastException at this cast.
        return new BitmapResource((Bitmap) source);
    }

    public static final class BitmapResource implements z2.v_2 {

        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Class<Bitmap> b() {
            return Bitmap.class;
        }

        @Override
        public final Object get() {
            return bitmap;
        }

        @Override
        public final int a() {
            return t3.j_2.d(bitmap);
        }

        @Override
        public final void c() {}
    }
}
