/*
 * Picks a product's layer height by product type: CAPPI and NDOP snap the requested wind height to
 * the nearest of iZSize levels spaced fZScale above their base height, SRI returns its surface
 * height, and other types return 0.
 */
package ralvotor;

import product.ProductHdr;
import product.ProductSpecificOptions;

public class ProductMisc {
    private ProductMisc() {}

    public static double fGet3DHeight(ProductHdr hdr,ProductSpecificOptions sh) {

        double fCAPPI = 0.;
        long index;

        switch( hdr.iPType ) {

        case ProductHdr.PROD_CAPPI:
            fCAPPI = hdr.psi.fCappiHgt;
            /* snap the requested height to the nearest available level */
            if( hdr.iZSize > 1 && hdr.fZScale > 0. ) {
                // Example: base 1000, fZScale 500, iZSize 4; a wind height of 2300 gives index
                // 2.6, rounded to 3, and height 2500, while 9000 clamps to index 3 too.
                index = Math.round( ( sh.fWindHgt - fCAPPI ) / hdr.fZScale );
                if( index < 0 ) index = 0;
                if( index >= hdr.iZSize ) index = hdr.iZSize-1;
                fCAPPI = fCAPPI + index * hdr.fZScale;
            }
            break;
        case ProductHdr.PROD_NDOP:
            fCAPPI = hdr.psi.fNdopCappiHgt;
            if( hdr.iZSize > 1 && hdr.fZScale > 0. ) {
                index = Math.round( ( sh.fWindHgt - fCAPPI ) / hdr.fZScale );
                if( index < 0 ) index = 0;
                if( index >= hdr.iZSize ) index = hdr.iZSize-1;
                fCAPPI = fCAPPI + index * hdr.fZScale;
            }
            break;
        case ProductHdr.PROD_SRI:
            fCAPPI = hdr.psi.fSriSurfHgt;
            break;
      default:
          break;
      }

      return fCAPPI;
    }


}
