/*
 * Finds a region of set cells in a ZXing BitMatrix around a start point and returns its four
 * corners. The constructor centres a square of the given size on the point and rejects it if any
 * side falls outside the matrix. b() pushes each side outward while it touches set cells, and
 * repeats until a full pass moves nothing. It then looks for each corner along diagonals with c(),
 * while a() tests one row or column span.
 */
package jc;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import util.Utils;

public final class a_2 {
	public final BitMatrix a;
	/**
	 * In every check below, b bounds y and c bounds x; d, e, g and f are the left, right, top and
	 * bottom edges of the start square.
	 */
	public final int b;
	public final int c;
	public final int d;
	public final int e;
	public final int g;
	public final int f;

	public a_2(BitMatrix bitMatrix, int size, int x, int y) throws NotFoundException {
		a = bitMatrix;
		b = bitMatrix.b;
		c = bitMatrix.a;
		// Example: size 10 at (50, 40) gives left 45, right 55, top 35 and bottom 45; size 9
		// halves to 4, giving 46 to 54 and 36 to 44.
		int halfSize = size / 2;
		d = x - halfSize;
		e = x + halfSize;
		g = y - halfSize;
		f = y + halfSize;
		if (g < 0 || d < 0 || f >= b || e >= c) {
			throw NotFoundException.c;
		}
	}

	/**
	 * Grows the square around the start point until no side touches a set cell,
	 * then returns the four corner points found inside it.
	 */
	public final ResultPoint[] b() throws NotFoundException {
		int left = this.d;
		int right = this.e;
		int top = this.g;
		int bottom = this.f;
		// Each Expanded flag records whether that side has met a set cell yet; boundsChanged is
		// set only when a side moves past a set line.
		boolean boundsChanged = true;
		boolean rightExpanded = false;
		boolean bottomExpanded = false;
		boolean leftExpanded = false;
		boolean topExpanded = false;
		boolean outOfBounds;

		while (true) {
			if (!boundsChanged) {
				outOfBounds = false;
				break;
			}
			boundsChanged = false;
			boolean found = true;
			// The side crosses blank columns until it first meets a set one, then keeps moving
			// while columns are set and stops on the first blank column after them. Reaching the
			// matrix edge throws NotFoundException. Bottom, left and top follow the same rule.
			while ((found || !rightExpanded) && right < c) {
				found = a(top, bottom, right, false);
				if (found) {
					right++;
					rightExpanded = true;
					boundsChanged = true;
				} else if (!rightExpanded) {
					right++;
				}
			}
			if (right >= c) {
				outOfBounds = true;
				break;
			}
			found = true;
			while ((found || !bottomExpanded) && bottom < b) {
				found = a(left, right, bottom, true);
				if (found) {
					bottom++;
					bottomExpanded = true;
					boundsChanged = true;
				} else if (!bottomExpanded) {
					bottom++;
				}
			}
			if (bottom >= b) {
				outOfBounds = true;
				break;
			}
			found = true;
			while ((found || !leftExpanded) && left >= 0) {
				found = a(top, bottom, left, false);
				if (found) {
					left--;
					leftExpanded = true;
					boundsChanged = true;
				} else if (!leftExpanded) {
					left--;
				}
			}
			if (left < 0) {
				outOfBounds = true;
				break;
			}
			found = true;
			while ((found || !topExpanded) && top >= 0) {
				found = a(left, right, top, true);
				if (found) {
					top--;
					boundsChanged = true;
					topExpanded = true;
				} else if (!topExpanded) {
					top--;
				}
			}
			if (top < 0) {
				outOfBounds = true;
				break;
			}
		}

		if (outOfBounds) {
			throw NotFoundException.c;
		}
		int size = right - left;

		ResultPoint bottomLeft = null;
		// Diagonal i runs from i cells above the bottom-left edge to i cells right of it, moving
		// inward as i grows; for i = 1 it checks only (left, bottom - 1). The first set cell
		// becomes the corner, and the other three corners use mirrored diagonals.
		for (int i = 1; bottomLeft == null && i < size; i++) {
			bottomLeft = c(left, bottom - i, left + i, bottom);
		}
		if (bottomLeft == null) {
			throw NotFoundException.c;
		}

		ResultPoint topLeft = null;
		for (int i = 1; topLeft == null && i < size; i++) {
			topLeft = c(left, top + i, left + i, top);
		}
		if (topLeft == null) {
			throw NotFoundException.c;
		}

		ResultPoint topRight = null;
		for (int i = 1; topRight == null && i < size; i++) {
			topRight = c(right, top + i, right - i, top);
		}
		if (topRight == null) {
			throw NotFoundException.c;
		}

		ResultPoint bottomRight = null;
		for (int i = 1; bottomRight == null && i < size; i++) {
			bottomRight = c(right, bottom - i, right - i, bottom);
		}
		if (bottomRight == null) {
			throw NotFoundException.c;
		}

		float bottomRightX = bottomRight.a;
		float bottomRightY = bottomRight.b;
		float bottomLeftX = bottomLeft.a;
		float bottomLeftY = bottomLeft.b;
		float topRightX = topRight.a;
		float topRightY = topRight.b;
		float topLeftX = topLeft.a;
		float topLeftY = topLeft.b;

		// Each point moves one cell, and which set of moves applies depends on whether the
		// bottom-right x is left of the middle; in the second set every point moves toward the
		// square's middle. For c = 100 and bottom-right x 40, the first set applies.
		if (bottomRightX < c / 2.0F) {
			return new ResultPoint[]{
				new ResultPoint(topLeftX - 1.0F, topLeftY + 1.0F),
				new ResultPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F),
				new ResultPoint(topRightX - 1.0F, topRightY - 1.0F),
				new ResultPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)
			};
		} else {
			return new ResultPoint[]{
				new ResultPoint(topLeftX + 1.0F, topLeftY + 1.0F),
				new ResultPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F),
				new ResultPoint(topRightX - 1.0F, topRightY + 1.0F),
				new ResultPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)
			};
		}
	}

	/**
	 * Returns true if any cell from start to end (inclusive) is set.
	 * If alongRow is true, x runs from start to end on row {@code fixed};
	 * otherwise y runs from start to end on column {@code fixed}.
	 */
	public final boolean a(int start, int end, int fixed, boolean alongRow) {
		// Both ends are inclusive, so when start is greater than end nothing is checked and the
		// method returns false.
		if (alongRow) {
			for (int x = start; x <= end; x++) {
				if (a.get(x, fixed)) {
					return true;
				}
			}
		} else {
			for (int y = start; y <= end; y++) {
				if (a.get(fixed, y)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Steps from (x1, y1) toward (x2, y2) in increments of (dx, dy) and checks the rounded cell at
	 * each step, stopping one step short of the end point. It returns the first set cell, or null
	 * if there is none. A length of 0 makes dx and dy non-finite, but the loop then does not run,
	 * so null is returned.
	 */
	public final ResultPoint c(float x1, float y1, float x2, float y2) {
		int length = Utils.round(Utils.distance(x1, y1, x2, y2));
		float dx = (x2 - x1) / length;
		float dy = (y2 - y1) / length;
		for (int i = 0; i < length; ++i) {
			int x = Utils.round(x1 + i * dx);
			int y = Utils.round(y1 + i * dy);
			if (a.get(x, y)) {
				return new ResultPoint(x, y);
			}
		}
		return null;
	}
}
