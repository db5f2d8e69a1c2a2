package com.pelmebex.bidding;

public class AdUtils {

    /**
     * The result is in [min, max); for example min 2, max 5 gives 2, 3 or 4.
     */
    public static int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min) + (min));
    }

    /**
     * The result is in 1 to max inclusive.
     */
    public static int randomOneTo(int max) {
        return (int) (Math.random() * (max) + 1);
    }

    public static int[] randomScaledPoint(int x, int y) {
        int[] scaledPos = new int[2];
        boolean valid = false;
        while (!valid) {
            // Candidates are retried until one lands inside the ellipse of radii 0.9x, 0.9y around
            // (x, y). For x = 100 that is 10 to 190.
            double pointX = Math.rint(randomInt(0, (int) ((x * 2) * .95)));
            double pointY = Math.rint(randomInt(0, (int) ((y * 2) * .95)));

            //invert of just placing the scaled points there...
            //basically sets a limit on how far the point can go from the center of the canvas
            double res = normalizedDistanceSq(x, y, pointX, pointY, x * .9, y * .9);
            if (!(res > 1)) {
                valid = true;
                scaledPos[0] = (int) pointX;
                scaledPos[1] = (int) pointY;
            }
        }
        return scaledPos;
    }


    public static boolean chancePercent(int chance) {
        // Returns true for about chance out of 100 calls; 0 or less is never true, 100 or more
        // always.
        return (((int) ((Math.random() * 100) + 1)) <= chance);
    }

    //have to shift all points to origin - this means it them act like basic normalized ellipse wrt x/y coordinates
    //x0 and y0 become 0 and scale doesn't change. so...
    //normalized ellipse distance between point (0,0) and arbitrary (x,y) with scale (rx, ry):
    //(x^2/rx^2) + (y^2/ry^2).... so we need to shift point and center points by (x0,y0) to make it (0,0)
    //x -> x - x0
    //y -> y - y0
    public static double normalizedDistanceSq(double x0, double y0, double x, double y, double rx, double ry) {
        // A value of 1 or less means the point is inside or on the ellipse.
        return (Math.pow((x - x0), 2) / Math.pow(rx, 2) + Math.pow((y - y0), 2) / Math.pow(ry, 2));
    }
}
