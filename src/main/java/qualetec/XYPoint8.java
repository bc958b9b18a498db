/*
 * Mutable map point with X and Y coordinates. assign and the copy constructor copy the two values,
 * so a copy does not share state with its source.
 */
package qualetec;

/** 8 byte real point on map surface */
public class XYPoint8 {
    public double fX; /*0 - iXRes */
    public double fY; /*0 - iYRes */

    public XYPoint8() {
        setNew();
    }

    public XYPoint8(double fNewX, double fNewY) {
        fX =fNewX;
        fY =fNewY;
    }

    public XYPoint8(XYPoint8 op) {
        assign(op);
    }

    /**
     * Resets the point to the origin. The no-argument constructor uses it, and
     * ProductSpecificInfo.setNew uses it to reset crossCenter.
     */
    public void setNew() {
        fX = 0.0;
        fY = 0.0;
    }

    public void assign(XYPoint8 op) {
        fX=op.fX;
        fY=op.fY;
    }

    public void setX(double fo) {
        fX=fo;
    }

    public void setY(double fo) {
        fY=fo;
    }

    public double getX() {
        return fX;
    }

    public double getY() {
        return fY;
    }
};
