package qualetec;

/** 8-byte real latitude/longitude position
    valid=false if point off map
*/
public class LatLon8 {
    public LatLon8() {
        setNew();
    }

    /**
     * New points are valid, since clearing iFlags also clears the invalid bit.
     */
    public LatLon8(double fNewLat, double fNewLon) {
        fLat = fNewLat;
        fLon = fNewLon;
        iFlags = 0;
    }

    // operations
    public void assign(LatLon8 op) {fLat=op.fLat;
        fLon=op.fLon;
        iFlags=op.iFlags;}

    public void setNew() {
        fLat = 0.0;
        fLon = 0.0;
        iFlags = 0;
    }

    public void setLat(double fl) {
        fLat=fl;
    }

    /**
     * Stores the value as given, without wrapping; only addLon normalizes.
     */
    public void setLon(double fl) {
        fLon=fl;
    }

    /**
     * Only the invalid bit changes; other flag bits keep their values.
     */
    public void setValid(boolean flag) {
        if (flag)
            iFlags&=~LATLON_FLG_INVALID;
        else
            iFlags|=LATLON_FLG_INVALID;
    }

    // acess
    public double getLat() {
        return fLat;
    }

    public double getLon() {
        return fLon;
    }

    public boolean getValid() {
        return (0 == (iFlags & LATLON_FLG_INVALID));
    }

    //operators
    public void addLon(double fDelta) {
        fLon+=fDelta;    // normalizes
        normalizeLon();
    }

    /**
     * Shifts by 2π at most once, so fLon must lie within -3π..3π to end in -π..π; e.g. 3.5 becomes
     * 3.5 - 6.283 = -2.783.
     */
    private void normalizeLon() {
        if (fLon > Math.PI) fLon -= 2 * Math.PI;
        else if (fLon < -Math.PI) fLon += 2 * Math.PI;
    }

    // same as normalizeLon() for any angle
    public static double fNormalizeAngle(double data) {
        if (data > Math.PI) return (data -= 2 * Math.PI);
        if (data < -Math.PI) return (data += 2 * Math.PI);
        return data;
    }

    // data
    private static final int LATLON_FLG_INVALID = 0x1; // point is outside of map
    public double fLat;    // latitude  (-Pi2 - Pi2) 0 is equator
    public double fLon;    // longitude (-Pi - Pi) 0 is grenwich
    private int iFlags;
}
