package setup;

/** color table offsets
    same < 20 shared by base and all header colors
*/
public class ColorConstants {
    // order in color table
    public static final int COLOR_OVERLAY1   = 0;    // lowest map level
    public static final int COLOR_OVERLAY2   = 1;
    public static final int COLOR_OVERLAY3   = 2;
    public static final int COLOR_OVER_TXT_BACK   = 3;
    public static final int COLOR_LEGEND   = 4;

    public static final int COLOR_CENTROID   = 5;
    public static final int COLOR_BLINK   = 6;
    public static final int COLOR_TRACK   = 7;
    public static final int COLOR_HIGHLIGHT   = 8;
    public static final int COLOR_SHEARLINE   = 9;
    public static final int COLOR_WIND_BARBS   = 10;
    public static final int COLOR_RANGE_RINGS   = 11;

    /**
     * Slots 0 to 11 are shared; inserting a shared color shifts every later index.
     */
    public static final int COLOR_OVERLAY_COUNT   = 12;     /*shared only with other headers*/
    /**
     * Same value as COLOR_OVERLAY_COUNT: the first per-header slot directly follows the shared
     * block.
     */
    public static final int COLOR_DROP_SHADOW  = 12;    /*per header*/

    public static final int COLOR_BACKGROUND  = 13;     /*per header*/

    public static final int COLOR_UNDERLAY1  = 14;     /*per header*/
    public static final int COLOR_UNDERLAY2  = 15;     /*per header*/
    public static final int COLOR_UNDERLAY3  = 16;     /*per header*/

    public static final int COLOR_UNDERLAY1_NOSCAN  = 17;     /*per header*/
    public static final int COLOR_UNDERLAY2_NOSCAN  = 18;     /*per header*/
    public static final int COLOR_UNDERLAY3_NOSCAN  = 19;     /*per header*/

    // data colors
    public static final int COLOR_SPECIAL_COUNT  = 20;     /*not shared*/

    public static final int COLOR_MAP_MAX  = 32;     /*not shared*/
    public static final int COLOR_MAP_ZOOM  = 2;     /*not shared*/
    /**
     * Data colors start right after the 20 fixed slots 0 to 19; changing COLOR_SPECIAL_COUNT moves
     * them.
     */
    public static final int COLOR_MAP_BASE  = COLOR_SPECIAL_COUNT;     /*not shared*/

    public static final int COLOR_CELL_COUNT  = 84;
};
