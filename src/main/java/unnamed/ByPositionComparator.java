/*
 * Sorts LayeredBox values by ascending z, breaking ties by ascending position.
 */
package unnamed;

import java.util.Comparator;

public final class ByPositionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        LayeredBox firstBox = (LayeredBox) first;
        LayeredBox secondBox = (LayeredBox) second;
        int zDiff = firstBox.z - secondBox.z;
        if (zDiff != 0) {
            return zDiff;
        }
        // With equal z and positions 10 and 5, this returns 1, so the position-5 box sorts first.
        return Long.compare(firstBox.position, secondBox.position);
    }

    public ByPositionComparator(BoxQueue owner) {}
}
