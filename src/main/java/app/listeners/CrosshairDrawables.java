/*
 * Three resource ids in one shared static array, kept in fixed order.
 */
package app.listeners;

public abstract class CrosshairDrawables
{
    // Raw resource ids
    public static final int[] crosshairResIds = new int[]
    {
        2130903129, 2130903130, 2130903281
    };
}
