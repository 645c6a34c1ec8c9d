package layoutdirection;

/**
 * Holds the layout direction value read (and left unused) before a fragment lays its root out
 * in the localizer's direction: View.LAYOUT_DIRECTION_LTR (0).
 */
public final class LayoutDirectionHelper {
    public static int value = 0;

    private LayoutDirectionHelper() {
    }
}
