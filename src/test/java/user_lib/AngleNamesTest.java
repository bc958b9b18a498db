/*
 * Tests AngleNames formatting of latitudes and longitudes given in radians, either as degrees and
 * decimal minutes or as decimal degrees, with a hemisphere letter in place of a sign.
 */
package user_lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class AngleNamesTest {
    static String lat(double deg, boolean dms) {
        return AngleNames.sLatFromRadian(Math.toRadians(deg), "", 0, dms);
    }

    static String lon(double deg, boolean dms) {
        return AngleNames.sLonFromRadian(Math.toRadians(deg), "", 0, dms);
    }

    @Test
    void namesOfLatitudeAndLongitude() {
        // In degree-minute form the 0.5 degree remainder prints as 30.0 minutes; decimal degrees
        // keep at most four places, so 10.123456 becomes 10.1235.
        assertEquals(" 42 \u00b030.0' N", lat(42.5, true));
        assertEquals(" 42.5\u00b0 N", lat(42.5, false));
        assertEquals(" 97 \u00b015.0' E", lon(97.25, true));
        assertEquals(" 97.25\u00b0 E", lon(97.25, false));
        assertEquals(" 10.1235\u00b0 N", lat(10.123456, false));
        assertEquals(" 0 \u00b06.0' E", lon(0.1, true));
    }

    @Test
    void southAndWestCarryNoSign() {
        assertEquals(" 12 \u00b030.0' S", lat(-12.5, true));
        assertEquals(" 12.5\u00b0 S", lat(-12.5, false));
        assertEquals(" 120 \u00b015.0' W", lon(-120.25, true));
        assertEquals(" 120.25\u00b0 W", lon(-120.25, false));
    }

    @Test
    void degreesAndMinutesAreLimited() {
        // Latitude is held to 90 and longitude to 180 either way, so 95 prints as 90 N and -190 as
        // 180 W.
        assertEquals(" 90 \u00b00.0' N", lat(95, true));
        assertEquals(" 180 \u00b00.0' W", lon(-190, true));
        assertEquals(" 1 \u00b00.0' N", lat(0.99999, true)); // minutes round into a degree
    }
}
