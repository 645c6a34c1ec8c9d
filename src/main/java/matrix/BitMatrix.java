/*
 * Holds a width-by-height grid of byte cells addressed as (x, y) and renders it as text, one line
 * per row.
 */
package matrix;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final byte[][] bits;
    public final int height;
    public final int width;

    public BitMatrix(int i, int i2) {
        // Rows are outermost: cell (x, y) lives at bits[y][x].
        this.bits = (byte[][]) Array.newInstance(byte.class, new int[]{i2, i});
        this.width = i;
        this.height = i2;
    }

    public final byte get(int i, int i2) {
        return this.bits[i2][i];
    }

    public final void set(int i, int i2, int i3) {
        this.bits[i2][i] = (byte) i3;
    }

    public final void setBit(int i, int i2, boolean z) {
        this.bits[i2][i] = (byte) (z ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int i = 0; i < this.height; i++) {
            byte[] bArr = this.bits[i];
            for (int i2 = 0; i2 < this.width; i2++) {
                byte b = bArr[i2];
                // Two characters per cell: 1 prints as " 1", 0 as " 0" and anything else as two
                // spaces; for example, row {1, 0, 2} prints " 1 0  ".
                sb.append(b != 0 ? b != 1 ? "  " : " 1" : " 0");
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
