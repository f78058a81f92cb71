package unnamed;

public class SolarCalculator {

    public static SolarCalculator instance;
    public long sunrise; // Unix Time Millis
    public long sunset; // Unix Time Millis
    /**
     * status 0 means it is day or the sun does not set; 1 means it is night or the sun does not
     * rise.
     */
    public int status;

    /**
     * Returns the instance.
     *
     * @return the SolarCalculator instance
     */
    public static SolarCalculator getInstance() {
        if (instance == null) {
            instance = new SolarCalculator();
        }
        return instance;
    }

    /**
     * Computes sunrise, sunset and whether it is day or night at the given time.
     *
     * @param dateInMillis Unix time in millis
     * @param latitude     double Latitude in degrees
     * @param longitude    double Longitude in degrees
     */
    public void compute(long dateInMillis, double latitude, double longitude) {
        // decimal days since 2000-01-01 12:00 UTC (946728000000 millis)
        float day = (dateInMillis - 946728000000L) / 86400000.0f;
        float offset = 0.0009f;

        // mean anomaly in radians
        float m = 0.01720197f * day + 6.24006f;
        double C = Math.sin(m) * 0.03341960161924362;
        // ecliptic longitude
        double L = C + m + Math.sin(2 * m) * 0.00034906598739326 + Math.sin(m * 3) * 5.236000106378924e-06
                + 1.796593063 + Math.PI;
        double J = -longitude / 360.0;
        // Math.round gives a whole number of days, and offset is then added back to it.
        double n = Math.round(day - offset - J) + offset;
        // solar transit in days
        double Jt = n + J + Math.sin(m) * 0.0053 + Math.sin(2.0 * L) * -0.0069;
        // declination of the sun
        double d = Math.asin(Math.sin(L) * Math.sin(0.4092797040939331));

        // Converts degrees to radians (pi/180). The parameter is reused, so latitude is in radians
        // from here on.
        latitude = 0.01745329238474369 * latitude;
        // the sun 6 degrees below the horizon
        double cosFGS = (Math.sin(-0.10471975803375244) - Math.sin(latitude) * Math.sin(d)) / (Math.cos(latitude) * Math.cos(d));

        // A cosine outside (-1, 1) has no hour angle. At 1 or above the sun never reaches the
        // threshold, and at -1 or below it never drops under it; both cases set the times to -1.
        if (cosFGS >= 1) {
            status = 1; // No sunrise
        } else if (cosFGS <= -1) {
            status = 0; // No sunset
        } else {
            // FGS is half the day length as a fraction of a day, so sunrise and sunset sit
            // symmetrically around transit Jt. For example, FGS 0.25 puts them 6 hours either
            // side.
            double FGS = (float) (Math.acos(cosFGS) / (2.0f * Math.PI));
            sunset = Math.round((Jt + FGS) * 86400000.0f) + 946728000000L;
            sunrise = Math.round((Jt - FGS) * 86400000.0f) + 946728000000L;
            if (sunrise < dateInMillis && sunset > dateInMillis) {
                status = 0; // Day
            } else {
                status = 1; // Night
            }
            // Returning here means the -1 assignments below apply only in the no-sunrise and
            // no-sunset cases.
            return;
        }
        sunset = -1;
        sunrise = -1;
    }
}
