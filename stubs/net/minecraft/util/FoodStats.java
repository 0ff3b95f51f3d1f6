// Stand-in for the game's food stats, for builds and runs outside the game: only what the mod calls.
package net.minecraft.util;

public class FoodStats
{
    private int foodLevel = 20;

    /**
     * Always 20 here; the game's food level drops and refills.
     */
    public int func_75116_a()
    {
        return foodLevel;
    }
}
