/*
 * Copies an AWT Image into a new BufferedImage of pixel type bufType, sized from the image's own
 * width and height and drawn at the origin.
 */
package image_lib;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class ImageUtils {

    public static BufferedImage makeBufferedImage(Image image, int bufType) {
        BufferedImage bufImg =
            new BufferedImage(image.getWidth(null),image.getHeight(null),bufType);

        Graphics2D g2 = bufImg.createGraphics();
        g2.drawImage(image,0,0,null);

        return bufImg;
    }

}
