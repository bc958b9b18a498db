package user_lib;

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

@param lastPathPXor the start position
@param newPathPTo the range and azimuth from the start position
@param frthKilmsir receives the resulting position
*/
public static void earthFromPolar (LatLon8 lastPathPXor,
D2Polar8 newPathPTo, LatLon8 frthKilmsir) 
{
Triangle8 triFrthKilmsir = new Triangle8();
triFrthKilmsir.fSide3 = newPathPTo.fRange / 6371.0; //range as an angle
triFrthKilmsir.fAngle2= newPathPTo.fAz;
if( triFrthKilmsir.fSide3 == 0 ) frthKilmsir.assign( lastPathPXor);
else
	{
	boolean switchAngleFromReference = false;
	if( triFrthKilmsir.fSide3 < 0 ) 
		{
		triFrthKilmsir.fSide3 = - triFrthKilmsir.fSide3;
		triFrthKilmsir.fAngle2 += RAD180;
		if( triFrthKilmsir.fAngle2 >= RAD360 ) triFrthKilmsir.fAngle2 -= RAD360; 
		}
	triFrthKilmsir.fSide1 = RAD90 - lastPathPXor.getLat();
	if( triFrthKilmsir.fAngle2 > RAD180) 
		{
		triFrthKilmsir.fAngle2 = RAD360 - triFrthKilmsir.fAngle2;
		switchAngleFromReference = false;
		}
	else switchAngleFromReference = true;
	triFrthKilmsir.TriangleSphereSas();
	frthKilmsir.setNew();
	frthKilmsir.setLat( RAD90 - triFrthKilmsir.fSide2);
	frthKilmsir.setLon( lastPathPXor.getLon());
	if( switchAngleFromReference )
	frthKilmsir.addLon(  + triFrthKilmsir.fAngle3);
	else 
	frthKilmsir.addLon(  - triFrthKilmsir.fAngle3);
	}
}  

/**
Calculates the polar coordinates (range and azimuth) from one position to
another.
@param presenth the start position
@param frth the target position
@param frth_minus_presenth receives the range and azimuth to the target
*/
public static void polarFromEarth ( LatLon8 presenth, LatLon8 frth, D2Polar8 frth_minus_presenth)
{
Triangle8 triFrthKilmsir = new Triangle8();
triFrthKilmsir.fSide1 = RAD90 - presenth.getLat(); //colatitude
triFrthKilmsir.fSide3 = RAD90 - frth.getLat(); //colatitude
triFrthKilmsir.fAngle2 = frth.getLon() - presenth.getLon();
if( triFrthKilmsir.fAngle2 < 0 ) triFrthKilmsir.fAngle2 += RAD360;
boolean switchAngleFromReference = false;
if( triFrthKilmsir.fAngle2 > RAD180) {
	triFrthKilmsir.fAngle2 = RAD360 - triFrthKilmsir.fAngle2;
	switchAngleFromReference = false;
	}
else switchAngleFromReference = true;
triFrthKilmsir.TriangleSphereSas();
//return results in standard polar coordinates
frth_minus_presenth.fRange = 6371.0 * triFrthKilmsir.fSide2;
if( switchAngleFromReference ) frth_minus_presenth.fAz = + triFrthKilmsir.fAngle3;
else frth_minus_presenth.fAz = RAD360 - triFrthKilmsir.fAngle3;
}

}
