package product;

public class ProductHdr {
    /**
     * Type 0 matches none of the PROD_ codes, so a new header has no product type until iPType is
     * set; Z size and height scale start at the neutral value 1.
     */
    public ProductHdr() {
        iPType = 0;
        iTimeZone=0;
        iZSize = 1;
        fZScale = 1.;
    }

    public String sPName = new String(); // max. 15 alfanumeric chars*/
    /**
     * Plain int with no range check; a value outside the PROD_ codes is stored as given.
     */
    public int iPType; //Product type PROD_...*/
                       /* product types */
    public static final int PROD_PPI  =  1;
    public static final int PROD_RHI  =  2;    /* range cuts */
    public static final int PROD_CAPPI=  3;
    public static final int PROD_CROSS=  4;
    public int iZSize;    /* size for height>1 is for 3D, CAPPI, CROSS*/
    public double fZScale;   /* height scale */
    public int iTimeZone; /* 0-UTC, movable*/
    public static final int PROD_TOPS =  5;    /* max. height */
    public static final int PROD_TRACK=  6;
    public static final int PROD_RAIN1=  7;
    public static final int PROD_RAINN=  8;
    public static final int PROD_VVP  =  9;    /* Velocity vector profile*/
    public static final int PROD_VIL  =  10;
    public static final int PROD_SHEAR=  11;     /* shear rose */
    public static final int PROD_WARN = 12;   /* severe weather warning */
    public static final int PROD_CATCH= 13;
    public static final int PROD_RTI  = 14;
    public static final int PROD_RAW   = 15;
    public static final int PROD_MAX   = 16;
    public static final int PROD_USER  = 17;
    public static final int PROD_USERV = 18; /* user vector (e.g. wind)*/
    public static final int PROD_OTHER = 19;
    public static final int PROD_STATUS= 20; /* radar status string*/
    public static final int PROD_SLINE = 21;   /* vertical struct of scan line */
    public static final int PROD_WIND  = 22;    /* vertical struct of wind */
    public static final int PROD_BEAM  = 23;    /* vertical beam scan */
    public static final int PROD_TEXT  = 24;    //not graphic (tabular data)
    public static final int PROD_FCAST = 25;    //droplet forecast parameters */
    public static final int PROD_NDOP=26;       //vMESOCYCLONE vAZSHEAR vRIBBON*/
    public static final int PROD_IMAGE=27;      //picture from file or frame grabber, no Z size ! */
    public static final int PROD_COMP=28;       //Nexrad level 3 composite reflectivity packet 16 */
    public static final int PROD_TDWR=29;       //TDWR PPI,CAPPI,RAIN packets 80, 81, 82 */
    public static final int PROD_GAGE=30;       //rain gage attached */
    public static final int PROD_DWELL=31;      //velocity dwell scan (up/down)  */
    public static final int PROD_SRI=32;        //storm relative velocity slice vMESOCYCLONE vAZSHEAR vRIBBON vFRONTAL*/
    public static final int PROD_BASE=33;       //runtime base maps, windows and routes.*/
    /**
     * Codes run without gaps from 1 to 34; a new type takes the next free number.
     */
    public static final int PROD_HMAX=34;       //horizontal maximum*/

    /**
     * Allocated with the header, so psi is never null unless reassigned.
     */
    public ProductSpecificInfo psi = new ProductSpecificInfo();
};
