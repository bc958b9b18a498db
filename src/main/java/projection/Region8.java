/*
 * Map area given by two opposite corners, with pixel sizes that default to 100.
 */
package projection;

import qualetec.XYPoint8;

public class Region8 {
    public Region8() {
        fXPix = 100.0;
        fYPix = 100.0;
    }

     public XYPoint8 map0 = new XYPoint8(); // single map corner
     public XYPoint8 map2 = new XYPoint8(); // opposite map corner
     public double fXPix;
     public double fYPix;
};
