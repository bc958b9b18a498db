/*
 * Tests Sphere's great-circle conversions on a sphere of radius 6371 km. earthFromPolar moves from
 * a start point by a range in km along an azimuth in radians, and polarFromEarth gives the range
 * and azimuth from one point to another.
 */
package user_lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import qualetec.D2Polar8;
import qualetec.LatLon8;

public class SphereTest {
    static final double R = 6371.0;

    /**
     * Builds a D2Polar8 from km and degrees and returns the point that earthFromPolar reaches from
     * start.
     */
    static LatLon8 fromPolar(LatLon8 start, double range, double azDeg) {
        D2Polar8 pol = new D2Polar8();
        pol.fRange = range;
        pol.fAz = Math.toRadians(azDeg);
        LatLon8 to = new LatLon8();
        Sphere.earthFromPolar(start, pol, to);
        return to;
    }

    @Test
    void earthFromPolarFollowsTheGreatCircle() {
        LatLon8 start = new LatLon8(Math.toRadians(40), Math.toRadians(-100));
        for (double azDeg : new double[] {60, 240}) {
            // The expected end point comes from the great-circle destination formula, where d is
            // the range as a central angle: 500 / 6371, about 0.0785 rad.
            double d = 500 / R, az = Math.toRadians(azDeg), lat1 = start.getLat();
            double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(az));
            double lon2 = start.getLon() + Math.atan2(Math.sin(az) * Math.sin(d) * Math.cos(lat1),
                    Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
            LatLon8 to = fromPolar(start, 500, azDeg);
            assertEquals(lat2, to.getLat(), 1e-12);
            assertEquals(lon2, to.getLon(), 1e-12);
        }
    }

    @Test
    void negativeRangeGoesTheOppositeWay() {
        LatLon8 start = new LatLon8(Math.toRadians(-30), Math.toRadians(150));
        // Going -800 km at azimuth 300 must land where 800 km at the opposite bearing, 120, lands.
        LatLon8 back = fromPolar(start, -800, 300), ahead = fromPolar(start, 800, 120);
        assertEquals(ahead.getLat(), back.getLat(), 1e-12);
        assertEquals(ahead.getLon(), back.getLon(), 1e-12);
        // Zero range must return the start point exactly.
        LatLon8 same = fromPolar(start, 0, 45);
        assertEquals(start.getLat(), same.getLat());
        assertEquals(start.getLon(), same.getLon());
    }

    @Test
    void polarFromEarthGivesRangeAndAzimuth() {
        D2Polar8 pol = new D2Polar8();
        Sphere.polarFromEarth(new LatLon8(0, 0), new LatLon8(Math.toRadians(10), 0), pol);
        // Ten degrees due north along a meridian is 6371 × 0.1745, about 1112 km, at azimuth 0;
        // due west comes out as 270 degrees, not -90.
        assertEquals(R * Math.toRadians(10), pol.fRange, 1e-9);
        assertEquals(0, pol.fAz, 1e-12);
        Sphere.polarFromEarth(new LatLon8(0, 0), new LatLon8(0, Math.toRadians(-10)), pol);
        assertEquals(Math.toRadians(270), pol.fAz, 1e-12);
        // east across the date line
        Sphere.polarFromEarth(new LatLon8(0, Math.toRadians(170)), new LatLon8(0, Math.toRadians(-170)), pol);
        // Longitudes 170 and -170 are 20 degrees apart, not 340, so the range is about 2224 km and
        // the azimuth is due east.
        assertEquals(R * Math.toRadians(20), pol.fRange, 1e-9);
        assertEquals(Math.toRadians(90), pol.fAz, 1e-12);
    }
}
