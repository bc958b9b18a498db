/*
 * Converts points between geographic latitude and longitude in radians, a flat map plane in km,
 * and pixel positions, for the projection chosen by proj.iType and centered on proj.ref. The
 * public pixel methods apply a Region8's linear pixel-to-map scaling and hand the projection
 * formulas to the two private helpers, each the inverse of the other for a given type. Going
 * forward, mappability is reported as a boolean. Going back, the int status only reports a zero
 * pixel width, while unmappable points are marked invalid inside geo. Types without their own case
 * use the range and azimuth from proj.ref given by Sphere.
 */
package melnoro;

import projection.Projection8;
import projection.Region8;

import qualetec.Constants;
import qualetec.D2Polar8;
import qualetec.LatLon8;
import qualetec.XYPoint8;

import user_lib.Sphere;

/**
 * Overview: Contains the methods needed to do projective geometry.
 */

public class MapProj {

/* General codes */
static final int
			HIMATH_MPJ_ZPIXSIZE	= 0,
                        HIMATH_NORMAL = 1;

/**
 * Range tolerance in km; the inverse fallback case treats map points closer than this to the
 * center as the reference point itself.
 */
static final double RANGERROR = 0.003;	/* Value for range error	*/
/**
 * Angular form of the same tolerance, found by dividing the range tolerance by the mean Earth
 * radius.
 */
static final double ANGLERROR   = RANGERROR / Constants.FEARTH_MEAN_RADIUS;	/* Value for angle error */

private MapProj() {}

/* routine name: mpj_earth_to_pixel  */
public static boolean mpj_earth_to_pixel( Projection8 proj, Region8 r,
										LatLon8 geo, XYPoint8 pixel )
{
	// Returns false when the projection cannot map the point or the region has zero map width;
	// pixel then keeps the state given by setNew.
	boolean  ok;
    XYPoint8 map = new XYPoint8();
    double   scale;

	pixel.setNew();

	if( (ok = mpj_earth_to_map( proj, geo, map ))) {
		// Map width in km covered by the region, from its map0 corner to its map2 corner.
		scale = r.map2.fX - r.map0.fX;
/* convert position to pixel coord */
		if (scale != 0.0) {
			// Pixels per km; Y uses the same factor as X, so pixels are square. Example: map0 at
			// (-100, 50), map2.fX 100 and fXPix 400 give 2 pixels per km, and map point (50, 30)
			// becomes pixel (300, -40).
			scale = r.fXPix / scale;
			pixel.fX = (map.fX - r.map0.fX)*scale;
			pixel.fY = (map.fY - r.map0.fY)*scale;
		} 
		else {System.err.println( "mpj_earth_to_pixel invalid map" );ok = false;}
  	}
	return ok;
}


/* routine name: mpj_earth_to_map    */
/* Convert earth's [lat,lon] coords to maps [X,Y] coords.
 * All Earth coordinates are in radians and
 * all map coordinates are in km.
 *
 * Return true if mapable, else false.
 *
 * NOTE:  This is a PRIVATE method; it is not to be used outside this file.
 */

private static boolean mpj_earth_to_map(	Projection8 proj, LatLon8 geo, XYPoint8 map )
{
    double      range, az, complement, ca, distance;
	final double denominator;
	D2Polar8    pol;
	boolean   mappable = true;

	// Each case fills map in km and leaves mappable true unless the point lies outside the usable
	// part of that projection.
	switch (proj.iType) {

		case	Projection8.MAPROJ_MERCATOR :	/* mercator */
			// Longitude offset from the reference meridian, passed through LatLon8.fNormalizeAngle
			// before scaling by the radius.
			map.fX = Constants.FEARTH_MEAN_RADIUS * LatLon8.fNormalizeAngle( geo.getLon() - proj.ref.getLon() );
			// Mercator Y is R ln tan(pi/4 + lat/2): zero at the equator and growing without bound
			// toward the poles.
			map.fY = Constants.FEARTH_MEAN_RADIUS * Math.log( Math.tan( Math.PI / 4.0 + 0.5 * geo.getLat() ) );
			break;

		case    Projection8.MAPROJ_POLSTEREO :	/* north polar stereographic */
            // Tangent of half the colatitude: 0 at the north pole and 1 at the equator, so the
            // equator lands on a circle of one Earth radius.
            range = Math.tan( (Math.PI / 2.0 - geo.getLat()) / 2.0 );
            az = geo.getLon() - proj.ref.getLon();
            map.fX = Constants.FEARTH_MEAN_RADIUS * range * Math.sin( az );
            // The reference meridian runs along negative Y from the pole; the inverse undoes this
            // with atan2(x, -y).
            map.fY = Constants.FEARTH_MEAN_RADIUS * ( - range * Math.cos( az ) );
			break;

		case    Projection8.MAPROJ_UTM :
		case    Projection8.MAPROJ_GAUSS :	/* transverse mercator; type 3 is scaled by 0.9996 */
            az = geo.getLon() - proj.ref.getLon();
            // Angular distance of the point from the central meridian through proj.ref's
            // longitude.
            double xAngle = Math.asin( Math.cos( geo.getLat() ) * Math.sin( az ) );
            map.fY = Constants.FEARTH_MEAN_RADIUS * Math.atan2( Math.sin( geo.getLat() ), Math.cos( geo.getLat() ) * Math.cos( az ) );
            // Mercator formula applied across the central meridian; only X gets the UTM factor,
            // and the inverse divides it back out.
            map.fX = Constants.FEARTH_MEAN_RADIUS * Math.log( Math.tan( Math.PI / 4.0 + 0.5 * xAngle ) );
            if( proj.iType == Projection8.MAPROJ_UTM ) {
                map.fX *= 0.9996;
            }
			break;

        case Projection8.MAPROJ_PERSPECTIVE:	/* vertical perspective */
            // Ratio of the perspective height constant to the Earth radius, used as P in the
            // perspective formulas below.
            denominator = Projection8.FEARTH_GEO_HEIGHT / Constants.FEARTH_MEAN_RADIUS;
            complement = geo.getLon() - proj.ref.getLon();
            // Cosine of the central angle c between proj.ref and the point, by the spherical law
            // of cosines.
            ca = Math.sin( proj.ref.getLat() ) * Math.sin( geo.getLat() ) +
                 Math.cos( proj.ref.getLat() ) * Math.cos( geo.getLat() ) * Math.cos( complement );

            double denom = denominator - ca;
            if( denom > 0.0 ) {
                // Scale factor (P - 1)/(P - cos c); at the reference point cos c is 1, so the
                // factor is 1 there.
                distance = ( denominator - 1 ) / denom;
                map.fX = Constants.FEARTH_MEAN_RADIUS * distance * Math.cos( geo.getLat() ) * Math.sin( complement );
                map.fY = Constants.FEARTH_MEAN_RADIUS * distance * ( Math.cos( proj.ref.getLat() ) * Math.sin( geo.getLat() ) -
                            Math.sin( proj.ref.getLat() ) * Math.cos( geo.getLat() ) * Math.cos( complement ) );
            }
            else {
                map.fX = 0.;
                map.fY = 0.;
            }
            // Points with cos c below 1/P are flagged unmappable even though coordinates were
            // computed for them.
            if( ca < 1.0 / denominator ) {mappable = false;}
			break;

        case Projection8.MAPROJ_EDC:	/* cylindrical equidistant */
            map.fX = Constants.FEARTH_MEAN_RADIUS * LatLon8.fNormalizeAngle( geo.getLon() - proj.ref.getLon() );
            map.fY = Constants.FEARTH_MEAN_RADIUS * geo.getLat();
            break;

        case Projection8.MAPROJ_GNOMONIC:	/* gnomonic */
            complement = geo.getLon() - proj.ref.getLon();
            ca = Math.sin( proj.ref.getLat() ) * Math.sin( geo.getLat() ) +
                 Math.cos( proj.ref.getLat() ) * Math.cos( geo.getLat() ) * Math.cos( complement );

            // Only the hemisphere centered on proj.ref, where cos c is positive, can be projected.
            if( ca > 0.0 ) {
                // Scale 1/cos c puts a point at distance R tan c from the center; 45 degrees from
                // the reference gives a scale of about 1.414 and a distance of one radius.
                range = 1.0 / ca;
                map.fX = Constants.FEARTH_MEAN_RADIUS * range * Math.cos( geo.getLat() ) * Math.sin( complement );
                map.fY = Constants.FEARTH_MEAN_RADIUS * range * ( Math.cos( proj.ref.getLat() ) * Math.sin( geo.getLat() ) -
                            Math.sin( proj.ref.getLat() ) * Math.cos( geo.getLat() ) * Math.cos( complement ) );
            }
            else {
				map.fX = 0f;
				map.fY = 0f;
                mappable = false;
			}
			break;

        // Type 8 has no projection here: every point comes back at the origin and unmappable.
        case 8:	/* flat earth */
            map.fX = 0.;
            map.fY = 0.;
            mappable = false;
            break;

		default:
		  // Azimuthal fallback: range and azimuth of the point as seen from proj.ref, with azimuth
		  // measured from +Y toward +X.
		  Sphere.polarFromEarth( proj.ref, geo, pol = new D2Polar8() );

		/* convert polar coord to map */
		  map.fX = pol.fRange * Math.sin( pol.fAz );
		  map.fY = pol.fRange * Math.cos( pol.fAz );
		  break;
		}

    return( mappable );
}

/* routine name: mpj_pixel_to_earth  */
public static int mpj_pixel_to_earth( Projection8 proj, Region8 r,
									XYPoint8 pixel,	LatLon8 geo )
{
	// Stays HIMATH_NORMAL whenever the pixel width is nonzero, because the inverse helper returns
	// nothing else.
	int ok = HIMATH_NORMAL;
    XYPoint8 mapPt = new XYPoint8();

	// A zero pixel width returns HIMATH_MPJ_ZPIXSIZE without touching geo.
	if( r.fXPix != 0.0 ) {
		// km per pixel, the reciprocal of the forward scale; with the example region above, pixel
		// (300, -40) maps back to map point (50, 30).
		double scale = (r.map2.fX - r.map0.fX) / r.fXPix;
		mapPt.fX = r.map0.fX + scale*pixel.fX;
  		mapPt.fY = r.map0.fY + scale*pixel.fY;
	  	ok = mpj_map_to_earth( proj, mapPt, geo );
    }
	else { System.err.println( "mpj_pixel_to_earth invalid map" ); ok = HIMATH_MPJ_ZPIXSIZE; }
  return( ok );
}


/* routine name: mpj_map_to_earth    */
/* Convert map [X,Y] to earth [lat,lon] coords.
 * All Earth coordinates are in radians and
 * all map coordinates are in km.
 *
 * Always returns HIMATH_NORMAL; points that cannot be mapped
 * are flagged invalid in geo.
*/
private static int mpj_map_to_earth( Projection8 proj, XYPoint8 map, LatLon8 geo )
{
    double    rAngle;
    int       mappable = HIMATH_NORMAL;
    double    gamma, centralAngle, complement;
    D2Polar8  pol = new D2Polar8();

	// geo is reset and then marked valid, so each case only has to clear the flag for points it
	// cannot map.
	geo.setNew();

	geo.setValid(true);

	switch (proj.iType) {

		case Projection8.MAPROJ_MERCATOR:	/* mercator */
		  geo.setLon( map.fX / Constants.FEARTH_MEAN_RADIUS );
		  geo.addLon( proj.ref.getLon() );
		  // Inverse of the forward Y formula: lat = 2(atan(e^(y/R)) - pi/4).
		  geo.setLat( 2.0*(Math.atan(Math.exp( map.fY / Constants.FEARTH_MEAN_RADIUS )) - Math.PI / 4.0) );
		  break;

		case Projection8.MAPROJ_POLSTEREO:	/* north polar stereographic */
		  // Distance from the pole; inverting the forward tan(colatitude/2) gives latitude pi/2 -
		  // 2 atan(r/R).
		  rAngle = Math.sqrt( map.fX * map.fX +
							  map.fY * map.fY );
		  geo.setLat( Math.PI / 2.0 - 2.0*Math.atan( rAngle / Constants.FEARTH_MEAN_RADIUS ) );
		  // At the pole the azimuth is undefined, so longitude becomes the reference longitude
		  // alone.
		  if (rAngle < ANGLERROR) {
              geo.setLon( 0.0 );
		  } else {
		     geo.setLon( Math.atan2( map.fX, -map.fY ) );
          }
          geo.addLon( proj.ref.getLon() );
		  break;

		case Projection8.MAPROJ_UTM:
		case Projection8.MAPROJ_GAUSS:	/* transverse mercator; type 3 is scaled by 0.9996 */
          // Dividing by 0.9996 undoes the UTM scale applied on the forward path.
          if( proj.iType == Projection8.MAPROJ_UTM ) rAngle = map.fX / 0.9996 / Constants.FEARTH_MEAN_RADIUS;
          else rAngle = map.fX / Constants.FEARTH_MEAN_RADIUS;
          complement = map.fY / Constants.FEARTH_MEAN_RADIUS;
          // Inverse Mercator recovers the angle from the central meridian; the two lines below
          // rotate it back to latitude and longitude.
          gamma = 2.0 * (Math.atan(Math.exp( rAngle )) - Math.PI / 4.0);
          geo.setLat( Math.asin( Math.cos( gamma ) * Math.sin( complement ) ) );
          geo.setLon( Math.atan2( Math.sin( gamma ), Math.cos( gamma ) * Math.cos( complement ) ) );
          geo.addLon( proj.ref.getLon() );
          break;

        case Projection8.MAPROJ_PERSPECTIVE:	/* vertical perspective */
            final double denominator = Projection8.FEARTH_GEO_HEIGHT / Constants.FEARTH_MEAN_RADIUS;
            // Map distance from the center in Earth radii; zero means the reference point itself.
            rAngle = Math.sqrt( map.fX * map.fX + map.fY * map.fY ) / Constants.FEARTH_MEAN_RADIUS;

            if( rAngle <= 0.0 ) geo.assign( proj.ref );
            else {  /* Testing for error condition */
              // A non-positive distf leaves the perspective equation without a real solution, so
              // geo is flagged invalid at (0, 0).
              double distf = 1.0 - rAngle * rAngle * ( denominator + 1 ) / ( denominator - 1 );

              if( distf <= 0.0 ) {
                  geo.setValid( false );
                  geo.setLat( 0.0 );
                  geo.setLon( 0.0 );
              }
              else {
                  // gamma is the sine of the central angle c from the reference, used with its
                  // cosine in the inverse azimuthal formulas below.
                  gamma = ( denominator - Math.sqrt( distf ) ) /
                        ( ( denominator - 1) / rAngle + rAngle / ( denominator -1 ) );

                  centralAngle = Math.asin( gamma );
                  geo.setLat( Math.asin( Math.cos( centralAngle ) *
                              Math.sin( proj.ref.getLat() ) + map.fY *
                              gamma * Math.cos( proj.ref.getLat() ) / rAngle / Constants.FEARTH_MEAN_RADIUS ) );
                  geo.setLon( Math.atan2(map.fX * gamma,
                  rAngle * Constants.FEARTH_MEAN_RADIUS * Math.cos( proj.ref.getLat() ) * Math.cos( centralAngle ) -
                  map.fY * Math.sin( proj.ref.getLat() ) * gamma) );
                  geo.addLon( proj.ref.getLon());
                }
            }
			break;

        case Projection8.MAPROJ_EDC:	/* cylindrical equidistant */
            geo.setLon( map.fX / Constants.FEARTH_MEAN_RADIUS );
            geo.addLon( proj.ref.getLon() );

            /* Bounds checking */
            if( map.fY / Constants.FEARTH_MEAN_RADIUS > Math.PI / 2.0 || map.fY / Constants.FEARTH_MEAN_RADIUS < -Math.PI / 2.0 ) {
                geo.setValid( false );
                geo.setLat( 0.0 );
            }
            else
                geo.setLat( map.fY / Constants.FEARTH_MEAN_RADIUS );

            break;

        case Projection8.MAPROJ_GNOMONIC:	/* gnomonic */
            rAngle = Math.sqrt( map.fX * map.fX + map.fY * map.fY );

            if( rAngle <= 0.0 ) geo.assign( proj.ref );
            else {
              // Inverts the forward distance R tan c to get the central angle c; here rAngle is
              // still in km.
              centralAngle = Math.atan( rAngle / Constants.FEARTH_MEAN_RADIUS );
              gamma = Math.sin( centralAngle );
              geo.setLat( Math.asin( Math.cos( centralAngle ) *
                          Math.sin( proj.ref.getLat() ) + map.fY *
                          gamma * Math.cos( proj.ref.getLat() ) / rAngle ) );
              geo.setLon( Math.atan2(map.fX * gamma,
              rAngle * Math.cos( proj.ref.getLat() ) * Math.cos( centralAngle ) -
              map.fY * Math.sin( proj.ref.getLat() ) * gamma) );
              geo.addLon( proj.ref.getLon());
            }
            break;

        case 8:	/* flat earth */
            geo.setValid( false );
            geo.setLat( 0.0 );
            geo.setLon( 0.0 );
            break;

        default:
		/* convert map to polar coordinates */
		  pol.fRange = rAngle = Math.sqrt( map.fX * map.fX + map.fY * map.fY );
		  // Closer than RANGERROR km, the point is taken as the reference rather than computing an
		  // azimuth.
		  if (rAngle < RANGERROR) {
			geo.assign( proj.ref );
		  }
		  else {
		  	pol.fAz = Math.atan2( map.fX, map.fY );

		/* make sure azimuth coord is positive */
		  	if (pol.fAz < 0.0) pol.fAz = pol.fAz + 2.0 * Math.PI;

		  	Sphere.earthFromPolar( proj.ref, pol, geo );
          }
		  break;
    }

    return( mappable );
}
}
