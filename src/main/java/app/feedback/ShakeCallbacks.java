/*
 * Offers a static setThreshold that takes a listener and a float and uses neither.
 */
package app.feedback;

public final class ShakeCallbacks
{
    /**
     * Intentionally empty.
     */
    public static void setThreshold(final ShakeDetector.Listener listener,
                                    final float shake)
    {
    }

}
