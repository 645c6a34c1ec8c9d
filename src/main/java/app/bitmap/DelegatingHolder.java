/*
 * Multipurpose holder: each constructor fixes type and fills two untyped slots, first and second,
 * and each interface method casts those slots to the objects its path expects. Only c, k and
 * toString branch on type; every other method is only meaningful on a holder built by the matching
 * constructor. The slots are mutable because getCache and zza_2 fill them lazily on first use.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.RemoteException;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.gson.Gson;
import com.google.zxing.Binarizer;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import d6.f1_2;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import app.prefs.observe.UserPrefs;

import t7.a11;
import t7.bs;
import t7.cj1;
import t7.dj1;
import t7.e70;
import t7.f40;
import t7.gc1;
import t7.ht;
import t7.k00;
import t7.kc1;
import t7.ko;
import t7.m12;
import t7.ob2;
import t7.pj1;
import t7.q82;
import t7.r82;
import t7.rj1;
import t7.rq;
import t7.s7_2;
import t7.uo1;
import t7.w00;
import t7.y00;
import t7.zq;
import t7.zt;

public final class DelegatingHolder implements ResourceEncoder, s7_2, y00, h6.e_2, uo1, a11, c8.c0_2 {

    /**
     * Its meaning depends on type: for example a Binarizer for type 13, the cached cache-dir File
     * for type 3, or the string read from the ad for type 1.
     */
    public Object first;
    public Object second;
    /**
     * Set once by the constructor; it picks the branch in c, k and toString and tells which casts
     * of first and second are valid elsewhere.
     */
    public final int type;


    public static DelegatingHolder wrap(dj1 source) {
        return new DelegatingHolder(new o3.b_2(source, 10));
    }

    @Override
    public final void a_7(Object o) {
        ob2 ob2 = (ob2) o;
    }

    @Override
    public final void c(Object data) {
        // Type 6 passes first as a String and second to the data's w0; every other type, including
        // type 7 from the kc1/gc1 constructor, hands the gc1 in first to second.f.c.u0.
        switch (type) {
            case 6 -> {
                ((f40) data).w0((String) first, ((ko) second));
            }
            default -> {
                ((kc1) second).f.c.u0((gc1) first);
            }
        }
    }

    @Override
    public final void k(Throwable exception) {
        // The failure counterpart of c: type 6 does nothing, and other types pass first together
        // with the exception to second.f.c.t.
        switch (type) {
            case 6 -> {
            }
            default -> {
                ((kc1) second).f.c.t((gc1) first, exception);
            }
        }
    }

    @Override
    public final Object onSuccess(Object t) {
        h6.j_2 ad = (h6.j_2) t;
        zt zt = null;
        // A null ad reports "Adapter returned null." to first and returns null. Otherwise the ad's
        // b() is wrapped with ObjectWrapper and sent to O0, and a zt over second is returned. A
        // RemoteException from either call is only logged, so the return value does not depend on
        // the remote call succeeding.
        if (ad == null) {
            k00.g(
                    "Adapter incorrectly returned a null ad. The onFailure() " +
                    "callback should be called if an adapter fails to load an ad."
            );
            try {
                ((ht) first).a(
                        "Adapter returned null."
                );
            } catch (RemoteException e) {
                k00.e("", e);
            }
        } else {
            try {
                ((ht) first).O0(
                        ObjectWrapper.wrap(ad.b())
                );
            } catch (RemoteException e) {
                k00.e("", e);
            }
            zt = new zt((bs) second);
        }
        return zt;
    }

    @Override
    public final String toString() {
        // Type 1 returns the string read from the ad in its constructor. Type 13 prints the lazily
        // built BitMatrix, or an empty string when the binarizer cannot produce one. Other types
        // fall back to Object.toString.
        switch (type) {

            case 1 -> {
                return (String) first;
            }

            case 13 -> {
                try {
                    return getCache().toString();
                } catch (NotFoundException e) {
                    return "";
                }
            }
        }
        return super.toString();
    }

    @Override
    public final e70 d(c8.o_2 listener) {
        ((e70) first).g((String) second, listener);
        return (e70) first;
    }


    /**
     * Computes the black matrix on the first call and keeps it in second, so later calls reuse it.
     * If getBlackMatrix throws, second stays null and the next call tries again.
     */
    public final BitMatrix getCache() throws NotFoundException {
        if (((BitMatrix) second) == null) {
            second = ((Binarizer) first).getBlackMatrix();
        }
        return (BitMatrix) second;
    }

    public final Iterable split(CharSequence sequence) {
        // A null sequence fails here with NullPointerException instead of later during iteration
        // in pj1.
        Objects.requireNonNull(sequence);
        return new pj1(this, sequence);
    }

    public DelegatingHolder(Context context) {
        // first starts null so zza_2 can create the cache File on demand.
        type = 3;
        this.second = context;
        this.first = null;
    }

    public DelegatingHolder(Context context, Handler handler, r82 audioRendererEventListener) {
        type = 10;
        first = context.getApplicationContext();
        // The renderer event listener is not stored; only the handler goes into the q82 in second.
        second = new q82(handler);
    }

    public DelegatingHolder(
            f1_2 interstitialAd
    ) {
        type = 1;
        this.second = interstitialAd;
        String iac;
        try {
            // h() is read once here. A RemoteException is logged and leaves first null.
            iac = interstitialAd.h();
        } catch (RemoteException e) {
            k00.e("", e);
            iac = null;
        }
        first = iac;
    }

    public DelegatingHolder(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * The leading argument is dropped; otherwise this matches the three-argument constructor.
     */
    public DelegatingHolder(Object ignored, Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public DelegatingHolder(UUID uuid, byte[] keyId) {
        type = 2;
        first = uuid;
        second = keyId;
    }

    public DelegatingHolder(Binarizer binarizer) {
        type = 13;
        // second stays null here, which makes getCache compute the matrix on first use.
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.first = binarizer;
    }

    public DelegatingHolder(UserPrefs userConfig, Gson gson) {
        type = 14;
        first = userConfig;
        second = gson;
    }

    public DelegatingHolder(kc1 kc1, gc1 gc1) {
        type = 7;
        second = kc1;
        first = gc1;
    }

    public DelegatingHolder(rj1 source) {
        this.type = 8;
        // first is always the static cj1.a, whatever source is passed.
        cj1 instance = cj1.a;
        this.second = source;
        this.first = instance;
    }

    public DelegatingHolder(byte[] firstBlock, byte[] secondBlock) {
        type = 9;
        this.first = m12.a(firstBlock);
        this.second = m12.a(secondBlock);
    }

    @Override
    public final boolean encode(Object o, File file, Options options) {
        Resource resource = (Resource) o;
        // Takes the Bitmap out of the BitmapDrawable, rewraps it as Glide's BitmapResource with
        // the BitmapPool in first, and delegates to the ResourceEncoder in second. This is not
        // BitmapDecoder.BitmapResource.
        return ((ResourceEncoder) second).encode(
                new BitmapResource(
                        ((BitmapDrawable) resource.get()).getBitmap(),
                        (BitmapPool) first
                ),
                file,
                options
        );
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // Uses the same delegate as encode, so the strategy matches the encoder that actually
        // writes the file.
        return ((ResourceEncoder) second).getEncodeStrategy(options);
    }

    @Override
    public final void f(x5.a_2 adMetadata) {
        // A RemoteException from forwarding adMetadata.a() is logged and not rethrown.
        try {
            ((ht) first).b(adMetadata.a());
        } catch (RemoteException e) {
            k00.e("", e);
        }
    }

    @Override
    public final File zza_2() {
        // On the first call this builds the "volley" File under the Context's cache directory and
        // keeps it in first. new File does not create the directory on disk.
        if (((File) first) == null) {
            first = new File(
                    ((Context) second).getCacheDir(), "volley"
            );
        }
        return (File) first;
    }

    @Override
    public final void zza() {
        ((w00) first).d(
                new zq("Unable to obtain a JavascriptEngine.")
        );
        ((rq) second).e();
    }
}
