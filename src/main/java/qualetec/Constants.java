package qualetec;

/** Constants */
public class Constants {
    public static final double  FEARTH_MEAN_RADIUS=6371.0;       // in km
    /**
     * About 4/3 of the mean radius (6371 × 4/3 ≈ 8495), the usual effective radius for radar beam
     * refraction.
     */
    public static final double  FEARTH_RADAR_RADIUS = 8495.0;        // in km
};
