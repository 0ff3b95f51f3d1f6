// Stand-in for the game's client, for builds and runs outside the game: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    // The screen now open, null when none.
    public Screen field_71462_r;

    // The one game instance.
    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }
}
