// Stand-in for the game's player, for builds and runs outside the game: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.util.FoodStats;

public class PlayerEntity
{
    public double field_70169_q, field_70167_r, field_70166_s; // x, y, z
    public float field_70125_A, field_70177_z; // pitch, yaw
    public float health = 20;
    private final FoodStats foodStats = new FoodStats();

    public float func_110143_aJ()
    {
        return health;
    }

    public FoodStats func_71024_bL()
    {
        return foodStats;
    }
}
