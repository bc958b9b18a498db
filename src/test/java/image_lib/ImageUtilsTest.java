/*
 * Checks that ImageUtils.makeBufferedImage returns a copy in the requested image type with the
 * same size and pixels.
 */
package image_lib;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class ImageUtilsTest {
    @Test
    void imageIsCopiedIntoTheGivenType() {
        BufferedImage src = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        src.setRGB(2, 1, 0x123456);
        BufferedImage copy = ImageUtils.makeBufferedImage(src, BufferedImage.TYPE_INT_ARGB);
        assertEquals(BufferedImage.TYPE_INT_ARGB, copy.getType());
        assertEquals(3, copy.getWidth());
        assertEquals(2, copy.getHeight());
        // An RGB source has no alpha, so copied pixels read back opaque: 0x123456 comes back as
        // 0xff123456 and unset pixels as opaque black.
        assertEquals(0xff123456, copy.getRGB(2, 1));
        assertEquals(0xff000000, copy.getRGB(0, 0));
    }
}
