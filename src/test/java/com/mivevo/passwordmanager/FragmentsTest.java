/*
 * Builds two LayeredBox objects, sets one position to 1L << 32, and checks that
 * ByPositionComparator puts the nearer box first whichever argument comes first.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ByPositionComparator;
import unnamed.LayeredBox;

/** The library fragments in package unnamed that nothing in the app calls, where a run shows a fault. */
public class FragmentsTest {

    @Test
    public void boxesOfOneLayerMoreThanAnIntApartKeepTheirOrder() {
        LayeredBox near = new LayeredBox();
        LayeredBox far = new LayeredBox();
        // 1L << 32 is 4294967296, which is past Integer.MAX_VALUE.
        far.position = 1L << 32;
        ByPositionComparator byPosition = new ByPositionComparator(null);
        assertTrue(byPosition.compare(near, far) < 0);
        assertTrue(byPosition.compare(far, near) > 0);
    }
}
