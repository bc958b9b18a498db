package user_lib;

import qualetec.Constants;
import qualetec.D2Polar8;
import qualetec.LatLon8;
import qualetec.Triangle8;

/**
The Sphere class converts between geographic positions and polar
coordinates (range in km and azimuth in radians) on a spherical earth of
radius 6371 km, using spherical triangle solutions.
*/
public class Sphere 
{
private final static double RAD180 = Math.PI;
private final static double RAD90   = Math.PI/2.;
private final static double RAD360 = 2.*Math.PI; 

/** private constructor for a class of static methods */
private Sphere() { }

/**
Computes the position reached from a start position along the given range
and azimuth.
<p>
A negative range is treated as a positive range in the opposite direction.

@param from the start position
@param polar the range and azimuth from the start position
@param to receives the resulting position
*/
public static void earthFromPolar (LatLon8 from,
D2Polar8 polar, LatLon8 to) 
{
Triangle8 tri = new Triangle8();
// Dividing by the mean radius makes the side a central angle: 6371 km gives 1 rad.
tri.fSide3 = polar.fRange / Constants.FEARTH_MEAN_RADIUS; //range as an angle
tri.fAngle2= polar.fAz;
if( tri.fSide3 == 0 ) to.assign( from);
else
	{
	boolean switchAngleFromReference = false;
	if( tri.fSide3 < 0 ) 
		{
		tri.fSide3 = - tri.fSide3;
		// The azimuth is wrapped once, which keeps it below 2π only for input azimuths under 2π.
		tri.fAngle2 += RAD180;
		if( tri.fAngle2 >= RAD360 ) tri.fAngle2 -= RAD360; 
		}
	tri.fSide1 = RAD90 - from.getLat();
	// Azimuths past 180 degrees are mirrored so the triangle angle stays within 0 to π. The flag
	// restores whether the longitude change is added or subtracted.
	if( tri.fAngle2 > RAD180) 
		{
		tri.fAngle2 = RAD360 - tri.fAngle2;
		switchAngleFromReference = false;
		}
	else switchAngleFromReference = true;
	tri.TriangleSphereSas();
	to.setNew();
	to.setLat( RAD90 - tri.fSide2);
	to.setLon( from.getLon());
	if( switchAngleFromReference )
	to.addLon(  + tri.fAngle3);
	else 
	to.addLon(  - tri.fAngle3);
	}
}  

/**
Calculates the polar coordinates (range and azimuth) from one position to
another.
@param from the start position
@param to the target position
@param polar receives the range and azimuth to the target
*/
public static void polarFromEarth ( LatLon8 from, LatLon8 to, D2Polar8 polar)
{
Triangle8 tri = new Triangle8();
tri.fSide1 = RAD90 - from.getLat(); //colatitude
tri.fSide3 = RAD90 - to.getLat(); //colatitude
tri.fAngle2 = to.getLon() - from.getLon();
// A single wrap maps differences in (-2π, 0) to [0, 2π).
if( tri.fAngle2 < 0 ) tri.fAngle2 += RAD360;
boolean switchAngleFromReference = false;
if( tri.fAngle2 > RAD180) {
	tri.fAngle2 = RAD360 - tri.fAngle2;
	switchAngleFromReference = false;
	}
else switchAngleFromReference = true;
tri.TriangleSphereSas();
//return results in standard polar coordinates
polar.fRange = Constants.FEARTH_MEAN_RADIUS * tri.fSide2;
// Westward targets get 2π minus the triangle angle, so the azimuth is measured through a full
// turn.
if( switchAngleFromReference ) polar.fAz = + tri.fAngle3;
else polar.fAz = RAD360 - tri.fAngle3;
}

}
