package user_lib;

/**
A class of static functions returning strings for input angles.
<p>
The computer stores angles in radians. These functions return string names
for the input radians, either in decimal degrees form (i.e., D.DDDD degrees)
or in degrees and minutes form (i.e., D MM.M degrees).
*/
public class AngleNames
{
    //private constructor for a class of static methods
    private AngleNames() { }
    /**
    A function returning a <b>string</b> name for the latitude in decimal
    degrees (i.e., D.DDDD degrees) or in degrees and minutes (i.e., D MM.M).
    <p>
    In degrees and minutes form the latitude is limited to 90 degrees and the
    minutes are rounded to tenths. In decimal degrees form the degrees are
    rounded to four places.
    @param radian   the latitude in radians
    @param degreeString not used
    @param minutesecpartsflag not used
    @param defaultFormattingFlag true for degrees and minutes, false for
    decimal degrees
    @return a string with the latitude followed by N or S
    */
    public static String sLatFromRadian( double radian, String degreeString,
    int minutesecpartsflag, boolean defaultFormattingFlag)
    {
        // (char)176 is the Unicode degree sign; both branches append it after the number.
        final int DEGREES = 176;
        final String NORTH = " N";
        final String SOUTH = " S";
        
        String latString = new String();
        
        double degrees = java.lang.Math.toDegrees( radian);
        
        if( defaultFormattingFlag) //degrees and tenths of minutes
        {
            // Only the magnitude is formatted. The hemisphere letter carries the sign and is
            // chosen from radian, not from degrees.
            if( radian < 0) degrees = -degrees;
            // There are 600 tenths of a minute per degree. Rounding the total before splitting
            // lets 59.96' carry into the next degree: 45.1234 gives 27074, which prints as 45 and
            // 7.4'. Magnitudes above 90 print as 90 and 0.0.
            long tmp = Math.round( 600 * Math.min( degrees, 90) ); //total tenths of mins
            long wholeDegrees = tmp / 600; //whole degrees only
            double mins = (tmp % 600) / 10.0; //mins.tenths minutes
            // This gives, for example, " 45 °7.4' N", with a space before the degree sign that the
            // decimal form lacks.
            latString = radian >= 0? 
                " "+wholeDegrees+" "+(char)DEGREES+mins+"' N": " "+wholeDegrees+" "+(char)DEGREES+mins+"' S";
        }
        else //decimal degrees rounded to four places
        {
            // This branch has no 90 degree cap, unlike the degrees and minutes form.
            if( radian < 0) degrees = -degrees;
            double dtmp = 10000*degrees;
            // rint rounds halves to even, so 45.123456 becomes 451235 and then 45.1235. Magnitudes
            // below 0.001 print through Double.toString in E notation.
            dtmp = java.lang.Math.rint(dtmp);
            degrees = dtmp / 10000;
            latString = radian >= 0? " "+degrees+(char) DEGREES+NORTH: " "+degrees+(char) DEGREES+SOUTH;
        }
        
        return latString;
    }
/**
    A function returning a <b>string</b> name for the longitude in decimal
    degrees (i.e., D.DDDD degrees) or in degrees and minutes (i.e., D MM.M).
    <p>
    In degrees and minutes form the longitude is limited to 180 degrees and
    the minutes are rounded to tenths. In decimal degrees form the degrees are
    rounded to four places.
    @param radian   the longitude in radians
    @param degreeString not used
    @param minutesecpartsflag not used
    @param defaultFormattingFlag true for degrees and minutes, false for
    decimal degrees
    @return a string with the longitude followed by E or W
    */
    public static String sLonFromRadian( double radian, String degreeString,
    int minutesecpartsflag, boolean defaultFormattingFlag)
    {
        final int DEGREES = 176;
        final String EAST = " E";
        final String WEST = " W";
        
        String lonString = new String();
        
        double degrees = java.lang.Math.toDegrees( radian);
        
        if( defaultFormattingFlag) //degrees and tenths of minutes
        {
            if( radian < 0) degrees = -degrees;
            // This uses the same tenths-of-minutes split as the latitude, but caps magnitudes at
            // 180 degrees.
            long tmp = Math.round( 600 * Math.min( degrees, 180.) ); //total tenths of mins
            long wholeDegrees = tmp / 600; //whole degrees only
            double mins = (tmp % 600) / 10.0; //mins.tenths minutes
            lonString = radian >= 0? 
                    " "+wholeDegrees+" "+(char)DEGREES+mins+"' E": " "+wholeDegrees+" "+(char)DEGREES+mins+"' W";
        }
        else //decimal degrees rounded to four places
        {
            // The decimal form has no cap, so 200 degrees prints as given.
            if( radian < 0) degrees = -degrees;
            double dtmp = 10000*degrees;
            dtmp = java.lang.Math.rint(dtmp);
            degrees = dtmp / 10000;
            lonString = radian >= 0? " "+degrees+(char) DEGREES+EAST: " "+degrees+(char) DEGREES+WEST;
        }
        
        return lonString;
    }
}
