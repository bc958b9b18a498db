/*
 * Describes a map projection. iType picks one of the MAPROJ_ codes, ref gives the reference
 * latitude and longitude, and two standard parallels follow. The spheroid is given either as a
 * sphere radius or as a flattening.
 */
package projection;

import qualetec.LatLon8;

public class Projection8 {
    public Projection8() {
        iType = 0;
    }

    public static final int MAPROJ_AZIMUTHAL  = 0;
    public static final int MAPROJ_MERCATOR    = 1;
    public static final int MAPROJ_POLSTEREO    = 2;
    public static final int MAPROJ_UTM = 3;
    public static final int MAPROJ_PERSPECTIVE = 4;
    public static final int MAPROJ_EDC = 5;
    public static final int MAPROJ_GNOMONIC = 6;
    public static final int MAPROJ_GAUSS = 7;
    public static final int MAPROJ_LAMBERT = 8;

    /**
     * Equals the count of codes 0 to 8, so valid iType values run from 0 up to MAPROJ_COUNT - 1.
     */
    static final int MAPROJ_COUNT = 9;

    public int iType;       /* one of MAPROJ_... */

    public LatLon8 ref = new LatLon8();  /* reference coordinates */
    public double fStdPar1; /*UTM */
    public double fStdPar2; /*UTM */
    // current spheroid
    public double fEarthRadius; /*0 if ellipsoid assumed*/
    public double fFlattening;/*flattening if ellipsoid assumed */
    public static final double FEARTH_GEO_HEIGHT=42155.;    /*km geostationary */
};
