/*
 * Tests Triangle8's side-angle-side solution of a spherical triangle in radians: from fSide1,
 * fAngle2 and fSide3, TriangleSphereSas fills fSide2, fAngle1 and fAngle3, including the flat
 * cases where the included angle is 0 or 180 degrees.
 */
package qualetec;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class Triangle8Test {
    static Triangle8 sas(double side1Deg, double angle2Deg, double side3Deg) {
        Triangle8 t = new Triangle8();
        t.fSide1 = Math.toRadians(side1Deg);
        t.fAngle2 = Math.toRadians(angle2Deg);
        t.fSide3 = Math.toRadians(side3Deg);
        t.TriangleSphereSas();
        return t;
    }

    static void assertDeg(double deg, double radian) {
        assertEquals(Math.toRadians(deg), radian, 1e-12);
    }

    @Test
    void twoSidesAndTheAngleBetween() {
        // With a right angle between sides of 60 and 90 degrees, the third side is 90 and each
        // angle equals the side it faces.
        Triangle8 t = sas(60, 90, 90);
        assertDeg(90, t.fSide2);
        assertDeg(90, t.fAngle3); // opposite fSide3
        assertDeg(60, t.fAngle1); // opposite fSide1
    }

    @Test
    void zeroAngleBetweenTheSides() {
        // A zero angle folds the triangle flat: fSide2 is 50 minus 30, and the angle facing the
        // longer side is 180 degrees.
        Triangle8 t = sas(30, 0, 50);
        assertDeg(20, t.fSide2);
        assertDeg(180, t.fAngle3);
        assertDeg(0, t.fAngle1);
        t = sas(50, 0, 30);
        assertDeg(0, t.fAngle3);
        assertDeg(180, t.fAngle1);
        // Equal sides give a zero third side, and fAngle3 is then 90 degrees.
        t = sas(40, 0, 40);
        assertEquals(0, t.fSide2, 1e-7); // acos is coarse near 0
        assertDeg(90, t.fAngle3);
    }

    @Test
    void straightAngleBetweenTheSides() {
        // A straight angle lays the sides end to end, so fSide2 is their sum, 80; 100 plus 120 is
        // 220, which comes out as 360 minus 220, 140, with both angles 180.
        Triangle8 t = sas(30, 180, 50);
        assertDeg(80, t.fSide2);
        assertDeg(0, t.fAngle3);
        assertDeg(0, t.fAngle1);
        t = sas(100, 180, 120);
        assertDeg(140, t.fSide2);
        assertDeg(180, t.fAngle3);
        assertDeg(180, t.fAngle1);
    }
}
