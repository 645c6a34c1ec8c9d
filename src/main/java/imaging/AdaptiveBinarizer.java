/*
 * Turns a luminance image from a SocketAdapterBase into black and white bits. Single rows go
 * through getBlackRow: it buckets the row into a 32-bin histogram, finds one threshold with
 * estimateThreshold, and applies it after a small sharpening filter. getBinaryMatrix builds the
 * whole image once and caches it. If both sides are at least 40 pixels, it gives each 8x8 block a
 * black point and thresholds each pixel against the mean of the surrounding 5x5 blocks. Smaller
 * images get a single threshold from a histogram sampled in the middle of the image. Both paths
 * share rowBuffer and histogram, so one instance must not be used from two threads at once.
 * estimateThreshold throws DetectionException when the histogram has no two separated peaks.
 */
package imaging;

import barcode.DetectionException;
import barcode.SocketAdapterBase;

import binarizer.BinarizerBase;

/** Threshold based on image statistics */
public final class AdaptiveBinarizer extends BinarizerBase {
    /**
     * Cached result of getBinaryMatrix; once set, it is returned without rereading the source.
     */
    public BitMatrix binaryMatrix;
    /**
     * Row scratch buffer. It starts as the shared empty array and only ever grows.
     */
    public byte[] rowBuffer;
    /**
     * 32 buckets, each covering 8 luminance levels (luminance >> 3).
     */
    public final int[] histogram;

    public static final byte[] EMPTY_BYTES = {};

    public AdaptiveBinarizer(SocketAdapterBase imageAdapter) {
        super(imageAdapter, 2);
        this.rowBuffer = EMPTY_BYTES;
        this.histogram = new int[32];
    }

    @Override
    public final BinarizerBase createBinarizer(SocketAdapterBase source) {
        return new AdaptiveBinarizer(source);
    }

    public final void resetHistogram(final int requiredLength) {
        // The buffer is replaced only when too short, so it can be longer than the current width.
        if (rowBuffer.length < requiredLength) {
            rowBuffer = new byte[requiredLength];
        }
        for (int i = 0; i < 32; i++) {
            histogram[i] = 0;
        }
    }

    @Override
    public final BitArray getBlackRow(int y, BitArray row) {
        SocketAdapterBase adapter = (SocketAdapterBase) source;
        int width = adapter.width;

        // A row that is large enough is reused with its bit words cleared; a null or shorter row
        // is replaced.
        if (row == null || row.size < width) {
            row = new BitArray(width);
        } else {
            int[] rowBits = row.bits;
            for (int i = 0, length = rowBits.length; i < length; i++) {
                rowBits[i] = 0;
            }
        }

        resetHistogram(width);
        byte[] localLuminances = adapter.getRow(y, rowBuffer);

        int[] localBuckets = histogram;
        for (int i = 0; i < width; i++) {
            int pixelLuminance = localLuminances[i] & 0xFF;
            // For example, luminance 200 falls into bucket 200 >> 3 = 25.
            localBuckets[pixelLuminance >> 3]++;
        }
        // Throws DetectionException if the row's histogram has no usable threshold, before any bit
        // is set.
        int blackPoint = estimateThreshold(localBuckets);

        if (width < 3) {
            // If the row is very short, just do a simple thresholding
            for (int x = 0; x < width; x++) {
                if ((localLuminances[x] & 0xFF) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // Slides a three-pixel window along the row. x runs from 1 to width-2, so the first
            // and last pixels are never set on this path.
            int left = localLuminances[0] & 0xFF;
            int center = localLuminances[1] & 0xFF;
            for (int x = 1; x < width - 1; x++) {
                int right = localLuminances[x + 1] & 0xFF;
                // A simple -1 4 -1 box filter with a weight of 2.
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    /**
     * Does not sharpen the data.
     */
    @Override
    public final BitMatrix getBinaryMatrix() {
        if (binaryMatrix != null) {
            return binaryMatrix;
        }
        
        SocketAdapterBase adapter = (SocketAdapterBase) source;
        int width = adapter.width;
        int height = adapter.height;
        
        // Both sides must reach 40, so there are at least 5 blocks each way for the 5x5 window
        // below.
        if (width >= 40 && height >= 40) {
            byte[] pixels = adapter.getMatrix();
            // Ceiling division by 8: a width of 45 gives 5 full blocks plus a partial one, so
            // subWidth is 6.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            // A partial last block is moved back to start 8 pixels before the edge, overlapping
            // its neighbour: with width 45, block 5 starts at 37 instead of 40.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            
            int[][] blackPoints = new int[subHeight][subWidth];
            
            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                    int offset = yoffset * width + xoffset;
                    for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = pixels[offset + xx] & 0xff;
                            sum += pixel;
              
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
              
                        // Once a row has pushed the range past 24, the remaining rows of the block
                        // are only summed. yy ends past 8, which ends the outer loop, and all 64
                        // pixels still count in sum.
                        if (max - min > 24) {
                            offset += width;
                            yy++;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    sum += pixels[offset + xx] & 0xff;
                                }
                                offset += width;
                                yy++;
                            }
                        }
                        offset += width;
                    }
                    
                    // The default estimate is the average of the values in the block.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // Low contrast block: use half the minimum, or the neighbours' average
                        // when the minimum lies below it.
                        average = min / 2;
                        // Blocks in the first row or column have no upper or left neighbours and
                        // keep min / 2. The others weight the left block twice: (up + 2*left +
                        // upLeft) / 4.
                        if (y > 0 && x > 0) {
                            int averageNeighborBlackPoint =
                                    (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                            // For example, with min 60 and neighbour points of 80, the average is
                            // 80 and 60 < 80, so the block takes 80 rather than 30.
                            if (min < averageNeighborBlackPoint) {
                                average = averageNeighborBlackPoint;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }
            
            BitMatrix newMatrix = new BitMatrix(width, height);

            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                int top;
                // Clamps the window centre to [2, subHeight-3] so the rows top-2..top+2 exist:
                // with subHeight 6, rows 0 and 1 use 2, and row 5 uses 3.
                if (y < 2) {
                    top = 2;
                } else {
                    top = Math.min(y, subHeight - 3);
                }
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int left;
                    if (x < 2) {
                        left = 2;
                    } else {
                        left = Math.min(x, subWidth - 3);
                    }
                    int sum = 0;
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                    }
                    // Integer mean of the 25 block black points around the clamped centre.
                    int average = sum / 25;
                    
                    // Applying a 5*5 mean filter to get the threshold.
                    int offset = yoffset * width + xoffset;
                    for (int _y = 0; _y < 8; _y++, offset += width) {
                        for (int _x = 0; _x < 8; _x++) {
                            // Here a pixel equal to the threshold counts as black; the other paths
                            // need strictly less. Overlapping edge blocks write the same pixels
                            // again.
                            if ((pixels[offset + _x] & 0xff) <= average) {
                                newMatrix.set(xoffset + _x, yoffset + _y);
                            }
                        }
                    }
                }
            }
            binaryMatrix = newMatrix;
        } else {
            // If the image is too small, fall back to the global histogram approach.
            BitMatrix newMatrix = new BitMatrix(width, height);
            // Prepares rowBuffer for getRow and zeroes the buckets before sampling.
            resetHistogram(width);
            
            int[] localBuckets = histogram;
            for (int y = 1; y < 5; y++) {
                // Samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height and, in each, the
                // columns from width/5 up to 4*width/5. For example, a 30x30 image uses rows 6,
                // 12, 18 and 24 with columns 6 to 23.
                int row = height * y / 5;
                byte[] localLuminances = adapter.getRow(row, rowBuffer);
                int right = (width << 2) / 5;
                for (int x = width / 5; x < right; x++) {
                    int pixelLuminance = (localLuminances[x] & 0xFF);
                    localBuckets[pixelLuminance >> 3]++;
                }
            }
        
            // Throws DetectionException before the matrix is cached, so a later call tries again.
            int blackPoint = estimateThreshold(localBuckets);
            
            byte[] pixels = adapter.getMatrix();
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[offset + x] & 0xff;
                    if (pixel < blackPoint) {
                        newMatrix.set(x, y);
                    }
                }
            }
            binaryMatrix = newMatrix;
        }
        
        return binaryMatrix;
    }

    /**
     * Picks a threshold between the two main peaks of a luminance histogram, returned on the
     * 0..255 scale. firstPeak is the lowest index holding the largest count, because later buckets
     * must be strictly larger to replace it.
     */
    public static int estimateThreshold(int[] histogram) {
        int numBuckets = histogram.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakThreshold = 0;
        
        // Find the tallest peak.
        for (int i = 0; i < numBuckets; i++) {
            int h = histogram[i];
            if (h > firstPeakThreshold) {
                firstPeakThreshold = h;
                firstPeak = i;
            }
            if (h > maxBucketCount) {
                maxBucketCount = h;
            }
        }

        int secondPeak = 0;
        int maxFuncValue = 0;
        for (int i = 0; i < numBuckets; i++) {
            int diff = i - firstPeak;
            // Counts are weighted by their squared distance from the tallest bucket, so a far
            // smaller hump wins. For example, with firstPeak 5, a bucket at 25 holding 10 scores
            // 400*10 = 4000, while one at 7 holding 100 scores 4*100 = 400.
            int func = diff * diff * histogram[i];
            if (func > maxFuncValue) {
                secondPeak = i;
                maxFuncValue = func;
            }
        }
        
        // After the swap, firstPeak is the higher index and secondPeak the lower one.
        if (firstPeak <= secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        
        // If the peaks are too close together, no usable threshold exists.
        if (firstPeak - secondPeak <= numBuckets / 16) {
            // With 32 buckets, numBuckets / 16 is 2, so the peaks must be at least 3 buckets
            // apart. The same shared exception instance is thrown every time.
            throw DetectionException.INSTANCE;
        }
        
        // Find a valley between peaks.
        int bestValley = firstPeak - 1;
        int bestFuncValue = -1;
        // Scores each bucket strictly between the peaks: lower counts score higher, weighted by
        // the distance to the upper peak and the squared distance to the lower peak. If the peaks
        // are adjacent, this never runs and the result stays firstPeak - 1.
        for (int i = firstPeak - 1; i > secondPeak; i--) {
            int diffFirst = i - secondPeak;
            int funcValue = (maxBucketCount - histogram[i]) * (firstPeak - i) * diffFirst * diffFirst;
            if (funcValue > bestFuncValue) {
                bestValley = i;
                bestFuncValue = funcValue;
            }
        }
        
        // Return the scaled bucket index as threshold.
        return bestValley << 3;
    }
}
