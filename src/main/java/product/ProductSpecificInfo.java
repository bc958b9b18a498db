/*
 * Holds the geometry parameters a product may need: beam limits in azimuth, elevation and range,
 * CAPPI heights, cross-section azimuth and center, PPI elevation, RHI azimuth and SRI surface
 * height. The no-argument constructor zeroes the numbers, setNew also resets crossCenter, and
 * assign copies every field from another instance.
 */
package product;

import qualetec.XYPoint8;

public class ProductSpecificInfo {
    public ProductSpecificInfo() {
        fBeamAzLeft = 0.0;
        fBeamAzRight = 0.0;
        fBeamElLow = 0.0;
        fBeamElHigh = 0.0;
        fBeamRMin = 0.0;
        fBeamRMax = 0.0;
        fCappiHgt = 0.0;
        fCrossAz = 0.0;
        fNdopCappiHgt = 0.0;
        fPpiEl = 0.0;
        fRhiAz = 0.0;
        fSriSurfHgt = 0.0;
    }

    /**
     * Field initializers run first, so crossCenter already exists when assign copies the
     * coordinates into it. The copy therefore gets its own XYPoint8 and does not share info's.
     */
    public ProductSpecificInfo(ProductSpecificInfo info) {
        assign(info);
    }

    /**
     * Resets crossCenter in place rather than replacing it, so any outside reference to that point
     * sees it go back to the origin.
     */
    public void setNew() {
        fBeamAzLeft = 0.0;
        fBeamAzRight = 0.0;
        fBeamElLow = 0.0;
        fBeamElHigh = 0.0;
        fBeamRMin = 0.0;
        fBeamRMax = 0.0;
        fCappiHgt = 0.0;
        fCrossAz = 0.0;
        crossCenter.setNew();
        fNdopCappiHgt = 0.0;
        fPpiEl = 0.0;
        fRhiAz = 0.0;
        fSriSurfHgt = 0.0;
    }

    public void assign(ProductSpecificInfo info) {
        fBeamAzLeft = info.fBeamAzLeft;
        fBeamAzRight = info.fBeamAzRight;
        fBeamElLow = info.fBeamElLow;
        fBeamElHigh = info.fBeamElHigh;
        fBeamRMin = info.fBeamRMin;
        fBeamRMax = info.fBeamRMax;
        fCappiHgt = info.fCappiHgt;
        fCrossAz = info.fCrossAz;
        crossCenter.assign(info.crossCenter);
        fNdopCappiHgt = info.fNdopCappiHgt;
        fPpiEl = info.fPpiEl;
        fRhiAz = info.fRhiAz;
        fSriSurfHgt = info.fSriSurfHgt;
    }

    // beam limits

    public double fBeamAzLeft;
    public double fBeamAzRight;
    public double fBeamElLow;
    public double fBeamElHigh;
    public double fBeamRMin;
    public double fBeamRMax;

    public double fCappiHgt;
    public double fCrossAz;
    public XYPoint8 crossCenter = new XYPoint8();
    public double fNdopCappiHgt; // vMESOCYCLONE vAZSHEAR vRIBBON
    public double fPpiEl;  // PPI, TDWR
    public double fRhiAz;
    public double fSriSurfHgt;
};
