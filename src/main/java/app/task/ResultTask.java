/*
 * Runnable with three behaviours chosen by type. Type 0 calls the callback in a
 * QueryCallbackHolder, and type 1 sends one event to f4.d_2 as custom app events for an
 * application id. Any other type turns a barcode scan result into a SCAN Intent, sets it as the
 * Activity's result, and then calls this$0.a(). On that path the optional JPEG snapshot is written
 * first, so its path can be added as the last extra.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.journeyapps.barcodescanner.b_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResultTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int type;

    public ResultTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public ResultTask(String applicationId, com.facebook.appevents.d_2 event) {
        // Fixes type 1. Note that argument takes the id and target takes the event, the reverse of
        // the parameter order.
        type = 1;
        argument = applicationId;
        target = event;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                QueryCallbackHolder h = (QueryCallbackHolder) target;
                String str = (String) argument;
                h.callback.a();
            }

            case 1 -> {
                String applicationId = (String) argument;
                com.facebook.appevents.d_2 event = (com.facebook.appevents.d_2) target;
                // Each guard skips the work when o4.a_2.b is true for that class. The nested
                // catches report a Throwable against the class whose step failed, so nothing
                // escapes run.
                if (o4.a_2.b(f4.b_2.class)) return;
                try {
                    f4.d_2 eventsProcessor = f4.d_2.a;
                    List<com.facebook.appevents.d_2> events = e4.i_2.p(event);
                    if (o4.a_2.b(f4.d_2.class)) return;
                    try {
                        eventsProcessor.b(f4.d_2.a_2.CUSTOM_APP_EVENTS, applicationId, events);
                    } catch (Throwable th) {
                        o4.a_2.a(th, f4.d_2.class);
                    }
                } catch (Throwable th) {
                    o4.a_2.a(th, f4.b_2.class);
                }
            }

            default -> {
                b_2$a h = (b_2$a) target;
                final og.c_2 rawResult = (og.c_2) argument;

                String barcodeImagePath = null;
                // The image is captured only when this$0.d is set; otherwise no file is written
                // and the image path extra is left out.
                if (h.this$0.d) {
                    og.s_2 source = rawResult.b;
                    Objects.requireNonNull(source);
                    og.n_2 area = source.a;
                    // The crop covers the whole frame: width area.b and height area.c, starting at
                    // the origin.
                    Rect rect = new Rect(0, 0, area.b, area.c);
                    og.n_2 area1 = source.a;
                    // Uses the data area1.a, format source.b, width area1.b and height area1.c.
                    // Null strides let YuvImage assume packed rows.
                    YuvImage yuv = new YuvImage(
                            area1.a, source.b, area1.b, area1.c, null
                    );
                    ByteArrayOutputStream outputSteam = new ByteArrayOutputStream();
                    // This quality-90 JPEG is only an intermediate; it is decoded again below so
                    // that rotation can be applied to a Bitmap.
                    yuv.compressToJpeg(rect, 90, outputSteam);
                    byte[] bytes = outputSteam.toByteArray();

                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half width and half height; for example, a
                    // 1920x1080 frame becomes 960x540.
                    opts.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                    // source.c is a rotation in degrees. For a non-zero value the bitmap is
                    // redrawn rotated; for example, 90 turns 960x540 into 540x960.
                    if (source.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(source.c);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // createTempFile inserts a unique part between the prefix and ".jpg", so
                        // each scan gets its own file in the cache directory.
                        File bitmapFile = File.createTempFile("barcodeimage", ".jpg", h.this$0.a.getCacheDir());
                        FileOutputStream outputStream = new FileOutputStream(bitmapFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        barcodeImagePath = bitmapFile.getAbsolutePath();
                    } catch (IOException e) {
                        // barcodeImagePath stays null here, so the result is still delivered, just
                        // without the image path extra.
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                    }
                }

                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288); // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                intent.putExtra("SCAN_RESULT", rawResult.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.a.d.toString());
                byte[] rawBytes = rawResult.a.b;
                // Empty arrays are left out just like null, so the extra appears only when there
                // are bytes.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }

                // Avoid throwing a null pointer exception. there are some cases of the result metadata being null.
                Map<bc.p_2, ?> metadata = rawResult.a.e;
                // Every metadata extra is optional and is added only when its key has a value.
                if (metadata != null) {
                    if (metadata.containsKey(bc.p_2.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(bc.p_2.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) metadata.get(bc.p_2.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(bc.p_2.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(bc.p_2.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int i = 0;
                        // Each segment gets its own numbered key starting at 0; for example, two
                        // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
                        // SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] byteSegment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                            i++;
                        }
                    }
                }
                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
                }

                // RESULT_OK is reported even when saving the image failed or was skipped.
                h.this$0.a.setResult(Activity.RESULT_OK, intent);
                h.this$0.a();
            }
        }
    }
}
