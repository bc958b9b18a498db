/*
 * Holds up to 16 home points, each with a name, a LatLon8 position and a height, stored in three
 * parallel arrays that share one index. The caller sets iCnt separately to say how many entries
 * are in use.
 */
package product;

import qualetec.LatLon8;

/** HomePoint - points in home table */
public class HomePoint {
    private static final int MAX_HOME_POINTS = 16;

    public int    getiCnt() {
        return iCnt;
    }

    /**
     * An index outside 0 to 15 throws ArrayIndexOutOfBoundsException. Entries never set stay null
     * for names and positions and 0.0 for heights.
     */
    public String getsName(int i) {
        return sName[i];
    }

    public LatLon8 getPos(int i) {
        return pos[i];
    }

    public double getfHeight(int i) {
        return fHgt[i];
    }

    public void   setiCnt(int i) {
        iCnt = i;
    }

    public void   setsName(String s, int i) {
        sName[i]=s;
    }

    public void   setPos(LatLon8 l, int i) {
        pos[i]=l;
    }

    public void   setfHeight(double d, int i) {
        fHgt[i]=d;
    }

    public int    iCnt;
    public String sName[] = new  String[MAX_HOME_POINTS];
    public LatLon8 pos[] = new  LatLon8[MAX_HOME_POINTS];
    public double fHgt[] = new double[MAX_HOME_POINTS];

};
