/*
 * Tests MapProj's conversions between earth coordinates in radians and map pixels for projection
 * types 0 through 7. Helpers build a Projection8 with a type and reference point, and a Region8
 * whose corners map0 and map2 are in km and whose fXPix sets the pixel width. The tests check
 * known formulas for some types, round trips for every type, and the false, zero or invalid
 * results for points and regions that cannot be mapped.
 */
package melnoro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import projection.Projection8;
import projection.Region8;
import qualetec.LatLon8;
import qualetec.XYPoint8;

public class MapProjTest {
    /**
     * Earth radius in km that the expected formulas assume.
     */
    static final double R = 6371.0;

    static Projection8 proj(int iType, double latDeg, double lonDeg) {
        Projection8 p = new Projection8();
        p.iType = iType;
        p.ref = new LatLon8(Math.toRadians(latDeg), Math.toRadians(lonDeg));
        return p;
    }

    /**
     * The corners are in km, and fXPix pixels span x2 minus x0, which sets the pixels per km used
     * by the expected values below.
     */
    static Region8 region(double x0, double y0, double x2, double y2, double fXPix) {
        Region8 r = new Region8();
        r.map0 = new XYPoint8(x0, y0);
        r.map2 = new XYPoint8(x2, y2);
        r.fXPix = fXPix;
        return r;
    }

    @Test
    void earthToPixelForEveryType() {
        Region8 r = region(-1000, -1000, 1000, 1000, 500); // 0.25 pixel a km
        LatLon8 geo = new LatLon8(Math.toRadians(42), Math.toRadians(-97));
        // dLon is geo's longitude less the reference's, -97 minus -100; lat0 is the reference
        // latitude for the azimuthal check.
        double lat0 = Math.toRadians(40), dLon = Math.toRadians(3);
        XYPoint8 pix = new XYPoint8();
        // Every type 0 to 7 must map this point, 2 degrees north and 3 degrees east of the
        // reference.
        for (int iType = 0; iType <= 7; iType++)
            assertTrue(MapProj.mpj_earth_to_pixel(proj(iType, 40, -100), r, geo, pix), "type " + iType);

        MapProj.mpj_earth_to_pixel(proj(Projection8.MAPROJ_EDC, 40, -100), r, geo, pix);
        // Equidistant cylindrical: x is R times the longitude difference and y is R times the
        // latitude from the equator, not from the reference, each shifted by the 1000 km from map0
        // and scaled by 0.25.
        assertEquals((R * dLon + 1000) * 0.25, pix.fX, 1e-9);
        assertEquals((R * geo.getLat() + 1000) * 0.25, pix.fY, 1e-9);

        MapProj.mpj_earth_to_pixel(proj(Projection8.MAPROJ_MERCATOR, 40, -100), r, geo, pix);
        // Mercator keeps the same x but stretches y to R ln tan(pi/4 + lat/2).
        assertEquals((R * Math.log(Math.tan(Math.PI / 4 + geo.getLat() / 2)) + 1000) * 0.25, pix.fY, 1e-9);

        // azimuthal: the distance from the centre is the great circle range
        MapProj.mpj_earth_to_pixel(proj(Projection8.MAPROJ_AZIMUTHAL, 40, -100), r, geo, pix);
        // Spherical law of cosines for the central angle between reference and point, times R.
        double range = R * Math.acos(Math.sin(lat0) * Math.sin(geo.getLat())
                + Math.cos(lat0) * Math.cos(geo.getLat()) * Math.cos(dLon));
        // The reference sits at the map centre, pixel (250, 250), and 4 km per pixel turns pixel
        // distance back into km.
        assertEquals(range, 4 * Math.hypot(pix.fX - 250, pix.fY - 250), 1e-6);

        assertFalse(MapProj.mpj_earth_to_pixel(proj(Projection8.MAPROJ_LAMBERT, 40, -100), r, geo, pix));
    }

    @Test
    void pixelToEarthInvertsEveryType() {
        Region8 r = region(-1500, -1200, 1500, 1800, 600);
        LatLon8 geo = new LatLon8(Math.toRadians(42), Math.toRadians(-97));
        for (int iType = 0; iType <= 7; iType++) {
            Projection8 p = proj(iType, 40, -100);
            XYPoint8 pix = new XYPoint8();
            LatLon8 back = new LatLon8();
            assertTrue(MapProj.mpj_earth_to_pixel(p, r, geo, pix));
            // pixel_to_earth returns an int, where 1 marks that the call ran, and the result's
            // valid flag is checked separately.
            assertEquals(1, MapProj.mpj_pixel_to_earth(p, r, pix, back));
            assertTrue(back.getValid());
            assertEquals(geo.getLat(), back.getLat(), 1e-9, "type " + iType);
            assertEquals(geo.getLon(), back.getLon(), 1e-9, "type " + iType);
        }
    }

    @Test
    void perspectiveBeyondTheVisibleDiscIsInvalid() {
        // Pixel (9000, 9000) lies 9000 km from map0 on each axis, outside the visible disc, so the
        // call still returns 1 but marks geo invalid.
        Region8 r = region(0, 0, 1000, 1000, 1000); // one pixel a km
        LatLon8 geo = new LatLon8();
        assertEquals(1, MapProj.mpj_pixel_to_earth(proj(Projection8.MAPROJ_PERSPECTIVE, 40, -100), r,
                new XYPoint8(9000, 9000), geo));
        assertFalse(geo.getValid());
        // the far side of the earth cannot be seen either
        assertFalse(MapProj.mpj_earth_to_pixel(proj(Projection8.MAPROJ_PERSPECTIVE, 40, -100), r,
                new LatLon8(Math.toRadians(-40), Math.toRadians(80)), new XYPoint8()));
    }

    @Test
    void errorReturnsAndPointsOffTheMap() {
        LatLon8 geo = new LatLon8(0.5, 0.5);
        // A zero-width x range, with map0 and map2 at the same x, makes earth_to_pixel return
        // false, and a zero fXPix makes pixel_to_earth return 0.
        assertFalse(MapProj.mpj_earth_to_pixel(proj(0, 0, 0), region(10, 0, 10, 50, 100), geo, new XYPoint8()));
        assertEquals(0, MapProj.mpj_pixel_to_earth(proj(0, 0, 0), region(0, 0, 100, 100, 0), new XYPoint8(), geo));

        // One pixel per km with map0 at the origin, so pixel coordinates equal km.
        Region8 r = region(0, 0, 100000, 100000, 100000);
        MapProj.mpj_pixel_to_earth(proj(Projection8.MAPROJ_LAMBERT, 0, 0), r, new XYPoint8(10, 10), geo);
        assertFalse(geo.getValid());
        // 11000 km north on equidistant cylindrical is about 1.73 rad of latitude, past the pole
        // at R times pi/2, roughly 10007 km.
        MapProj.mpj_pixel_to_earth(proj(Projection8.MAPROJ_EDC, 0, 0), r, new XYPoint8(0, 11000), geo);
        assertFalse(geo.getValid()); // beyond the pole
        // gnomonic maps only the hemisphere about its reference point
        assertFalse(MapProj.mpj_earth_to_pixel(proj(Projection8.MAPROJ_GNOMONIC, 0, 0), r,
                new LatLon8(0, Math.toRadians(120)), new XYPoint8()));
    }

    @Test
    void longitudeWrapsAcrossTheDateLine() {
        // The reference is at 170E, so a point at 170W lies 20 degrees east across the date line.
        Projection8 p = proj(Projection8.MAPROJ_MERCATOR, 0, 170);
        Region8 r = region(0, -1000, 10000, 1000, 10000);
        XYPoint8 pix = new XYPoint8();
        assertTrue(MapProj.mpj_earth_to_pixel(p, r, new LatLon8(0, Math.toRadians(-170)), pix));
        // x is R times 20 degrees, about 2223.9 km, so the longitude difference wraps to +20 and
        // not -340; at one pixel per km from x 0, this is also the pixel x.
        assertEquals(R * Math.toRadians(20), pix.fX, 1e-9);
        LatLon8 back = new LatLon8();
        MapProj.mpj_pixel_to_earth(p, r, pix, back);
        // The inverse gives -170 degrees, not 190, so longitudes come back wrapped.
        assertEquals(Math.toRadians(-170), back.getLon(), 1e-12);
    }
}
