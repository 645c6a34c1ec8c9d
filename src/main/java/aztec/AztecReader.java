/*
 * Decodes an Aztec symbol in up to two passes over one detector built from the holder's cache:
 * first detect(false), and only if that pass throws, detect(true). The successful pass supplies
 * the result points and decoder output. These go first to an optional point callback from the
 * hints, then into a Result tagged AZTEC, with byte segments and error-correction level added as
 * metadata when non-null. reset has nothing to clear.
 */
package aztec;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;
import barcode.ResultPointCallback;

import app.bitmap.DelegatingHolder;

import decoder.AztecDecoder;

import detector.AztecDetector;

import imaging.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    @Override
    public final Result decode(DelegatingHolder delegatingHolder, Map<DecodeHintType, ?> map)
            throws NotFoundException, FormatException {
        // Remember the first pass's failure; at most one of the two is set, and both stay null
        // after a success.
        FormatException e;
        NotFoundException e2;
        AztecDetector detector = new AztecDetector(delegatingHolder.getCache());
        ResultPoint[] resultPointArr3 = null;
        DecoderResult decode = null;
        try {
            AztecDetectorResult detect = detector.detect(false);
            resultPointArr3 = (ResultPoint[]) detect.b;
            decode = new AztecDecoder().decode(detect);
            e = null;
            e2 = null;
        } catch (NotFoundException e5) {
            e = null;
            e2 = e5;
        } catch (FormatException e6) {
            e2 = null;
            e = e6;
        }
        if (decode == null) {
            // second attempt with the flag set; errors of the first attempt are reported first
            try {
                AztecDetectorResult detect2 = detector.detect(true);
                resultPointArr3 = (ResultPoint[]) detect2.b;
                decode = new AztecDecoder().decode(detect2);
            } catch (NotFoundException | FormatException e7) {
                // Rethrow order: a first-pass NotFoundException wins over a first-pass
                // FormatException, and the second pass's own exception is thrown last.
                if (e2 != null) {
                    throw e2;
                }
                if (e != null) {
                    throw e;
                }
                throw e7;
            }
        }
        if (map != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                // Non-null here, because a decode only succeeds after its pass has stored the
                // points.
                for (ResultPoint resultPoint : resultPointArr3) {
                    resultPointCallback.foundPossibleResultPoint(resultPoint);
                }
            }
        }
        Result result2 = new Result(decode.text, decode.rawBytes, decode.numBits, resultPointArr3, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List list = decode.byteSegments;
        if (list != null) {
            result2.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decode.ecLevel;
        if (str != null) {
            result2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result2;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(DelegatingHolder delegatingHolder) throws NotFoundException, FormatException {
        // Null hints mean no point callback is called.
        return decode(delegatingHolder, null);
    }
}
