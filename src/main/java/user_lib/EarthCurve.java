package user_lib;

import qualetec.Constants;

/**
A class containing static functions to calculate radio line-of-sight
geometry over a curved earth, using an effective earth radius of 8495
(so that the curvature drop over a range r is r*r/16990).
*/
public class EarthCurve
{
/** private constructor for a class of static methods */
    private EarthCurve() {
    }
/**
Returns the drop of the earth's surface below the tangent plane at the given
range.

@param arcrange the range along the earth
@return the curvature drop
*/
public static double fearthcurve( double arcrange)
{
// 16990 is twice the effective radius, so a range of 100 drops about 0.589.
return (arcrange*arcrange /16990.);
}

/**
Return the range of the radio horizon for a given height.
<p>
Zero is returned for heights that are not positive.
*/
public static double fcurverange( double tgtheight)
{
double arcrange = 0.;
// Because of this guard, negative heights never reach the square root. This is the inverse of
// fearthcurve: a height of 0.589 gives about 100.
if( tgtheight > 0.)
    arcrange = Math.sqrt( 16990. * tgtheight);
return arcrange;
}
/**
Calculates the slant range to a target from its earth range and height.

@param earthrng the earth range from the observer to the target
@param targetheight the height of the target
@param observerheight observer height
@return the slant range to the target.
*/
public static double fslr_from_ear_hgt( double earthrng,
double targetheight, double observerheight)
{
double dh = targetheight - observerheight;
// The earth-range term grows when the target is above the observer and shrinks when it is below.
return Math.sqrt( dh * dh + earthrng * earthrng * 
                                                (1. + dh/Constants.FEARTH_RADAR_RADIUS));
}
/**
Returns the elevation angle to a target above the observer's horizontal.
<p>
A range that is not positive gives a straight up elevation.
*/
public static double felv_from_ear_hgt( double slantrng,
double targetheight, double observerheight)
{
double real_elv_rad; // measure from horizontal

double dh = (targetheight - observerheight);

// A zero range would divide by zero in the atan argument.
if( slantrng <= 0.)
    real_elv_rad = java.lang.Math.PI / 2.; // straight up
else
    real_elv_rad = Math.atan( dh/slantrng
                                        - slantrng/16990.);
return real_elv_rad;
}
/**
Calculate the slant range to a target from its earth range and elevation.

@param earthrng the earth range to the target (its sign is ignored)
@param elevation_rad the elevation angle to the target
@return the slant range
*/
public static double fslr_from_ear_elv( double earthrng,
double elevation_rad)
{
// The range sign is dropped here so that the fold and cosine work on a non-negative arc.
double slant = Math.abs( earthrng);
double tmp = elevation_rad;
    //fold elevations beyond 90 degrees back
    if( tmp > java.lang.Math.PI / 2.) tmp = java.lang.Math.PI - tmp;
    //keep the denominator away from zero and negative values
    double den = Math.max( 0.001, (Math.cos(  tmp + slant/Constants.FEARTH_RADAR_RADIUS) ) );
slant /= den;
return slant;
}
/**
 Returns the height of a target from its earth range and elevation.
 @param earthrng the earth range to the target (its sign is ignored)
 @param real_elv_rad the elevation angle to the target from horizontal
 @param observerheight the height of the observer
*/
public static double fhgt_from_ear_elv( double earthrng,
double real_elv_rad, double observerheight)
{
        double range = Math.abs( earthrng); //remove the (-) sign
        double saferadian = real_elv_rad;
        if( saferadian > java.lang.Math.PI / 2.)
            saferadian = java.lang.Math.PI - saferadian;
        //keep the tangent finite
        saferadian = Math.min( saferadian, java.lang.Math.PI / 2. - 0.0002);
        saferadian = Math.max( saferadian, -java.lang.Math.PI / 2. + 0.0002);
return (Math.tan( saferadian )
                        + range / 16990. ) * range + observerheight;
}

/**
Returns the earth range of a target from its slant range and elevation.
@param slantrng the slant range to the target
@param real_elv_rad the elevation angle to the target
*/
public static double fear_from_slr_elv( double slantrng,
double real_elv_rad)
{
return slantrng * Math.cos( real_elv_rad + slantrng / Constants.FEARTH_RADAR_RADIUS);
}

/**
Returns the height of a target from its slant range and elevation.
@param slantrng the slant range to the target
@param real_elv_rad the elevation angle to the target
@param observerheight the observer's height.
*/
public static double fhgt_from_slr_elv( double slantrng,
double real_elv_rad, double observerheight)
{
return (slantrng * (Math.sin( real_elv_rad )
                        + slantrng / 16990. ) ) + observerheight;
}
/**
Returns the height of a target from its slant range and earth range.
@param slantrng the slant range to the target
@param gtrange the earth range to the target
@param observerheight the observer's height.
*/
public static double fhgt_from_slr_ear( double slantrng,
double gtrange, double observerheight)
{
    double gt2 = gtrange * gtrange;
    // If gtrange exceeds slantrng, the root argument is negative and the result is NaN.
    return Math.sqrt( slantrng * slantrng - gt2 ) - gt2/16990
                                                        + observerheight;
}
/**
Returns the slant range to a target from its height and elevation.
<p>
Targets below the observer are treated as being at the observer's height.
*/
public static double fslr_from_hgt_elv( double altit,
double real_elv_rad, double observerheight)
{
    double sinE = Math.sin( real_elv_rad);
    double dhoh = (altit - observerheight )
    				/ Constants.FEARTH_RADAR_RADIUS;
    // With a zero height difference the result is 0 for non-negative elevations and 2R|sin E| for
    // negative ones.
    if( dhoh < 0.) dhoh = 0.;
    // This is the positive root of s*s + 2*R*s*sinE = R*R*dhoh*(dhoh+2), with R the radar radius.
    return  Constants.FEARTH_RADAR_RADIUS *  (Math.sqrt(sinE * sinE + dhoh * (dhoh + 2.) )
                                                    - sinE) ;
}
/**
Finds the elevation angle to a target from the horizontal plane of the
observer, using the law of cosines.

@param slantrng the slant range to the target
@param targetheight the height of the target
@param observerheight the height of the observer

@return elevation angle radians, or zero if it cannot be computed.
*/
public static double felv_from_slr_hgt( double slantrng,
double targetheight, double observerheight)
{
 double ntgtradius = Constants.FEARTH_RADAR_RADIUS + targetheight,
 nobsradius = Constants.FEARTH_RADAR_RADIUS + observerheight;

 double cosarg, elv_rad = 0.;
 // den is zero for a zero slant range, and then the elevation stays 0.
 double den = 2. * slantrng * nobsradius;

 if (den != 0.)
 {
	 cosarg = (nobsradius * nobsradius + slantrng * slantrng
                                            - ntgtradius * ntgtradius)
	                                    / den;
	 // An out-of-range cosine is clamped to straight down or straight up rather than passed to
	 // acos.
	 if( cosarg >= 1.)
	 {
		 elv_rad = - java.lang.Math.PI / 2.;
	 }
	 else if( cosarg <= - 1.) elv_rad = java.lang.Math.PI / 2.;

	 else elv_rad = Math.acos( cosarg ) - java.lang.Math.PI / 2.;
 }
 return elv_rad;
}
}
