/*
 * Adds three detector values to what the base constructor takes (an image matrix and result
 * points): the compact flag, the data-block count and the layer count.
 */
package aztec;

import barcode.ResultPoint;

import com.facebook.internal.z_2;

import imaging.ImageMatrix;

public final class AztecDetectorResult extends z_2 {
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(ImageMatrix imageMatrix, ResultPoint[] resultPointArr, boolean z, int i, int i2) {
        super(imageMatrix, resultPointArr);
        this.compact = z;
        this.nbDatablocks = i;
        this.nbLayers = i2;
    }
}
