/*
 * Holds an X and Y offset pair, with one shared default instance.
 */
package app.liveness;

public final class Coordinate {
    public float offsetX;
    public float offsetY;

    public static final Coordinate DEFAULT = new Coordinate();
}
