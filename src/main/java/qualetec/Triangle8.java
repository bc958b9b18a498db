package qualetec;

/** structure
    is used for complete spherical trig operations
*/
public class Triangle8 {
    // data
    public double fAngle1;   /**< angle opposite fSide1 AB
                                       (0 for fSide2=0, Pi for fSide2=Pi) */
    public double fAngle2;    /**< base angle (Pi opposite fSide=Pi */
    public double fAngle3;    /** angle opposite fSide2 (0-Pi) Pi opposite zero side*/
    public double fSide1;    /**< side opposite fAngle2 (AB) (0-Pi) */
    public double fSide2;    /**< side opposite fAngle3 (BC) (0-Pi) */
    public double fSide3;    /** side opposite fAngle3 (CA) (0-Pi) */

    /**
     * Shifts by 2π at most once, like LatLon8.fNormalizeAngle; e.g. 4.0 becomes 4.0 - 6.283 =
     * -2.283, but 10.0 stays outside -π..π.
     */
    public double fNormalizeAngle(double data) {
        if (data > Math.PI) return (data -= 2 * Math.PI);
        if (data < -Math.PI) return (data += 2 * Math.PI);
        return data;
    }

    /** process SAS sides fSide1 and fSide3, the angle between them fAngle2
         sides and angle are expected in radians;
         output should be within ranges, no checks
    */
    public void TriangleSphereSas() {
        double fSinC, fCosC, fCosSide, fAlpha;
        double fHalfSum, fHalfDiff;
        // Half of the included angle; its sine picks out the degenerate cases where that angle is
        // 0 or π.
        fSinC = Math.sin(0.5 * fAngle2);
        fCosC = Math.cos(0.5 * fAngle2);
        /* base */
        fHalfSum = (fSide3 + fSide1) / 2;
        fHalfDiff = (fSide3 - fSide1) / 2;

        if (fSinC == 0.0) { /* degenerate: zero angle between sides */
            if (fSide3 > fSide1) {
                fAngle3 = Math.PI;
                fAngle1 = 0;
            } else if (fSide3 == fSide1) {
                fAngle3 = Math.PI / 2;
                fAngle1 = Math.PI / 2;
            } else {
                fAngle3 = 0.0;
                fAngle1 = Math.PI;
            }

            fHalfSum = (fAngle3 + fAngle1) / 2;
            fHalfDiff = (fAngle3 - fAngle1) / 2;
        } else if (fSinC == 1.0) { /* straight angle between sides */
            if (fSide3 + fSide1 > Math.PI) {
                fAngle3 = Math.PI;
                fAngle1 = Math.PI;
            } else if (fSide3 + fSide1 == Math.PI) {
                fAngle3 = Math.PI / 2;
                fAngle1 = Math.PI / 2;
            } else {
                fAngle3 = 0.0;
                fAngle1 = 0.0;
            }

            fHalfSum = (fAngle3 + fAngle1) / 2;
            fHalfDiff = (fAngle3 - fAngle1) / 2;
        } else {
            // Napier's analogies: cot(B/2) times the cosine and sine of the sides' half difference
            // over the cosine and sine of their half sum. atan2 yields half the sum (fPhi) and
            // half the difference (fPsi) of the two unknown angles, and keeps the quadrant when a
            // denominator is negative.
            fAlpha = fCosC / fSinC;
            double fPhi = Math.atan2(fAlpha * Math.cos(fHalfDiff), Math.cos(fHalfSum));
            double fPsi = Math.atan2(fAlpha * Math.sin(fHalfDiff), Math.sin(fHalfSum));

            fAngle3 = fPhi + fPsi;
            fAngle1 = (fPhi - fPsi);
        }
        /* c not accurate for small angles */
        fCosSide = Math.cos(fSide1) * Math.cos(fSide3) + Math.sin(fSide1) * Math.sin(fSide3) * Math.cos(fAngle2);
        // Rounding can push the cosine just past ±1, where Math.acos returns NaN; the end values
        // are used instead.
        if (fCosSide <= -1) {
            fSide2 = Math.PI;
        } else if (fCosSide >= 1) {
            fSide2 = 0.0;
        } else {
            fSide2 = Math.acos(fCosSide);
        }
    }
};
