import melnoro.MapProj;
import projection.Projection8;
import projection.Region8;
import qualetec.D2Polar8;
import qualetec.LatLon8;
import qualetec.XYPoint8;
import user_lib.AngleNames;
import user_lib.EarthCurve;
import user_lib.Sphere;

/** A radar at 40N 100W, a storm at 41N 98.5W: the storm on an azimuthal map
    of 600 pixels across 600 km, its range and azimuth, and the height of the
    0.5 degree beam over it. Angles are radians, distances km. */
public class RadarMapExample {
    public static void main(String[] args) {
        LatLon8 radar = new LatLon8(Math.toRadians(40), Math.toRadians(-100));
        LatLon8 storm = new LatLon8(Math.toRadians(41), Math.toRadians(-98.5));

        Projection8 proj = new Projection8();
        proj.iType = Projection8.MAPROJ_AZIMUTHAL;
        proj.ref = radar;
        Region8 region = new Region8();
        region.map0 = new XYPoint8(-300, -300);
        region.map2 = new XYPoint8(300, 300);
        region.fXPix = 600;

        XYPoint8 pixel = new XYPoint8();
        MapProj.mpj_earth_to_pixel(proj, region, storm, pixel);
        LatLon8 back = new LatLon8();
        MapProj.mpj_pixel_to_earth(proj, region, pixel, back);
        System.out.printf("storm at pixel (%.1f, %.1f), back to%s%s%n", pixel.fX, pixel.fY,
                AngleNames.sLatFromRadian(back.getLat(), "", 0, true),
                AngleNames.sLonFromRadian(back.getLon(), "", 0, true));

        D2Polar8 pol = new D2Polar8();
        Sphere.polarFromEarth(radar, storm, pol);
        System.out.printf("range %.1f km, azimuth %.1f deg%n", pol.fRange, Math.toDegrees(pol.fAz));
        System.out.printf("0.5 deg beam there at %.2f km%n",
                EarthCurve.fhgt_from_ear_elv(pol.fRange, Math.toRadians(0.5), 0));
        System.out.println("storm" + AngleNames.sLatFromRadian(storm.getLat(), "", 0, false)
                + AngleNames.sLonFromRadian(storm.getLon(), "", 0, false));
    }
}
