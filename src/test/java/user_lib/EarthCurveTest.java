/*
 * Tests EarthCurve's radar beam geometry on a curved earth, converting between slant range, earth
 * range, height and elevation, with the observer's height as the last argument where there is one.
 * R is the radius in km that the expected values assume.
 */
package user_lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class EarthCurveTest {
    static final double R = 8495.0;

    @Test
    void curvatureAndRadioHorizon() {
        // The curvature drop is range squared over 2R, so 100 km gives 10000 / 16990, about 0.589
        // km; fcurverange inverts it and gives 0 for a negative drop.
        assertEquals(100.0 * 100.0 / (2 * R), EarthCurve.fearthcurve(100), 1e-12);
        assertEquals(100, EarthCurve.fcurverange(EarthCurve.fearthcurve(100)), 1e-9);
        assertEquals(0, EarthCurve.fcurverange(-1));
    }

    @Test
    void conversionsAgreeWithTheCurvedEarth() {
        // a beam at 3 degrees, 100 km slant range, from the ground: exact geometry
        double slr = 100, elv = Math.toRadians(3);
        // The law of cosines in the triangle of earth centre, radar and target gives the height;
        // the law of sines gives the centre angle, and R times it is the earth range.
        double hgt = Math.sqrt(slr * slr + R * R + 2 * slr * R * Math.sin(elv)) - R;
        double ear = R * Math.asin(slr * Math.cos(elv) / (R + hgt));

        assertEquals(hgt, EarthCurve.fhgt_from_slr_elv(slr, elv, 0), 0.01);
        assertEquals(hgt, EarthCurve.fhgt_from_ear_elv(ear, elv, 0), 0.01);
        assertEquals(hgt, EarthCurve.fhgt_from_slr_ear(slr, ear, 0), 0.05);
        assertEquals(ear, EarthCurve.fear_from_slr_elv(slr, elv), 0.01);
        assertEquals(slr, EarthCurve.fslr_from_ear_elv(ear, elv), 0.01);
        assertEquals(slr, EarthCurve.fslr_from_ear_hgt(ear, hgt, 0), 0.01);
        // These two conversions match to 1e-9 km and 1e-12 rad, while the others only match the
        // exact values to hundredths of a km or 1e-4 rad.
        assertEquals(slr, EarthCurve.fslr_from_hgt_elv(hgt, elv, 0), 1e-9);
        assertEquals(elv, EarthCurve.felv_from_slr_hgt(slr, hgt, 0), 1e-12);
        assertEquals(elv, EarthCurve.felv_from_ear_hgt(ear, hgt, 0), 1e-4);
        // the observer's height lifts the target
        assertEquals(hgt + 1, EarthCurve.fhgt_from_slr_elv(slr, elv, 1), 0.01);
        assertEquals(elv, EarthCurve.felv_from_slr_hgt(slr, hgt + 1, 1), 1e-4);
    }

    @Test
    void limitsOfTheConversions() {
        // Zero earth range means straight up, 90 degrees; zero slant range gives 0; a slant range
        // equal to the drop or rise in height gives minus or plus 90 degrees.
        assertEquals(Math.PI / 2, EarthCurve.felv_from_ear_hgt(0, 5, 0));
        assertEquals(0, EarthCurve.felv_from_slr_hgt(0, 5, 0));
        assertEquals(-Math.PI / 2, EarthCurve.felv_from_slr_hgt(5, -5, 0));
        assertEquals(Math.PI / 2, EarthCurve.felv_from_slr_hgt(5, 5, 0));
        assertEquals(0, EarthCurve.fslr_from_hgt_elv(-2, 0.1, 0)); // below the observer
        // A negative earth range with the supplementary elevation, pi minus 0.2, must describe the
        // same beam as 50 km at 0.2.
        assertEquals(EarthCurve.fslr_from_ear_elv(50, 0.2), EarthCurve.fslr_from_ear_elv(-50, Math.PI - 0.2), 1e-9);
        assertEquals(EarthCurve.fhgt_from_ear_elv(50, 0.2, 0), EarthCurve.fhgt_from_ear_elv(-50, Math.PI - 0.2, 0), 1e-9);
        // At exactly 90 degrees elevation the height must still be a finite number.
        assertTrue(Double.isFinite(EarthCurve.fhgt_from_ear_elv(50, Math.PI / 2, 0)));
    }
}
