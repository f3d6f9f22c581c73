package unnamed;

import java.util.Comparator;

public final class ByPositionComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        LayeredBox boxAtZ = (LayeredBox) obj1;
        LayeredBox boxAtZ2 = (LayeredBox) obj2;
        int zMin = boxAtZ.z - boxAtZ2.z;
        if (zMin != 0) {
            return zMin;
        }
        return Long.compare(boxAtZ.position, boxAtZ2.position);
    }

    public ByPositionComparator(BoxQueue owner) {}
}
