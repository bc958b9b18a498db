/*
 * Range and azimuth pair; the constructor starts both at zero.
 */
package qualetec;

/** single polar location */
public class D2Polar8 {
    public D2Polar8 () {
        fRange = 0.0;
        fAz = 0.0;
    }

    public double fRange;
    public double fAz;
};
