/*
 * Tests ColorArray, built from a color count, start and end colors of each segment as 0xRRGGBB and
 * a segment count, and read by index with getColor.
 */
package ralvotor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

public class ColorArrayTest {
    @Test
    void rampAcrossTwoSegments() {
        // Four colors over two segments give two per segment, sampled at a quarter and three
        // quarters of the way: blue from 0 to 255 gives 64 and 191.
        ColorArray ramp = new ColorArray(4, new int[] {0x000000, 0xff0000}, new int[] {0x0000ff, 0xffffff}, 2);
        assertEquals(new Color(0, 0, 64), ramp.getColor(0));
        assertEquals(new Color(0, 0, 191), ramp.getColor(1));
        assertEquals(new Color(255, 64, 64), ramp.getColor(2));
        assertEquals(new Color(255, 191, 191), ramp.getColor(3));
    }

    @Test
    void segmentCountIsClampedTo2To16() {
        int[] beg = new int[16], end = new int[16];
        for (int i = 0; i < 16; i++) {
            beg[i] = i << 16;
            end[i] = (i << 16) | 0x0000c8;
        }
        // A count of 1 acts as 2 and 99 as 16; with one color per segment, each is sampled midway,
        // so blue 0 to 200 gives 100.
        ColorArray one = new ColorArray(2, beg, end, 1), two = new ColorArray(2, beg, end, 2);
        assertEquals(two.getColor(0), one.getColor(0));
        assertEquals(two.getColor(1), one.getColor(1));
        assertEquals(new Color(1, 0, 100), two.getColor(1));
        ColorArray many = new ColorArray(16, beg, end, 99);
        assertEquals(new Color(15, 0, 100), many.getColor(15));
    }
}
