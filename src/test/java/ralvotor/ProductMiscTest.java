/*
 * Tests ProductMisc.fGet3DHeight, which picks a 3D product's height from its header and the
 * requested fWindHgt.
 */
package ralvotor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import product.ProductHdr;
import product.ProductSpecificOptions;

public class ProductMiscTest {
    /**
     * Levels start at the base height, 2.0 for CAPPI and 3.0 for NDOP, and step by fZScale 1.5
     * over iZSize levels.
     */
    static double height(int iPType, int iZSize, double fWindHgt) {
        ProductHdr hdr = new ProductHdr();
        hdr.iPType = iPType;
        hdr.iZSize = iZSize;
        hdr.fZScale = 1.5;
        hdr.psi.fCappiHgt = 2.0;
        hdr.psi.fNdopCappiHgt = 3.0;
        hdr.psi.fSriSurfHgt = 0.7;
        ProductSpecificOptions sh = new ProductSpecificOptions();
        sh.fWindHgt = fWindHgt;
        return ProductMisc.fGet3DHeight(hdr, sh);
    }

    @Test
    void heightOfEach3DProduct() {
        // A request of 4.4 snaps to the nearest level: 5.0 among 2, 3.5, 5 for CAPPI, and 4.5
        // among 3, 4.5, 6 for NDOP.
        assertEquals(5.0, height(ProductHdr.PROD_CAPPI, 5, 4.4), 1e-12);
        assertEquals(4.5, height(ProductHdr.PROD_NDOP, 5, 4.4), 1e-12);
        // SRI gives its surface height whatever is requested, and PPI gives 0.
        assertEquals(0.7, height(ProductHdr.PROD_SRI, 5, 4.4), 1e-12);
        assertEquals(0.0, height(ProductHdr.PROD_PPI, 5, 4.4));
    }

    @Test
    void heightSnapsToAnAvailableLevel() {
        // Requests past either end clamp to the end levels: 2 + 4 × 1.5 = 8 for CAPPI and 3 + 6 =
        // 9 for NDOP.
        assertEquals(8.0, height(ProductHdr.PROD_CAPPI, 5, 100), 1e-12);
        assertEquals(2.0, height(ProductHdr.PROD_CAPPI, 5, -3), 1e-12);
        assertEquals(9.0, height(ProductHdr.PROD_NDOP, 5, 100), 1e-12);
        assertEquals(3.0, height(ProductHdr.PROD_NDOP, 5, -3), 1e-12);
        assertEquals(2.0, height(ProductHdr.PROD_CAPPI, 1, 4.4), 1e-12); // a single level
    }
}
