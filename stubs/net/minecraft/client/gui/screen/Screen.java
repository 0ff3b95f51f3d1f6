// Stand-in for the game's screen, for builds and runs outside the game: only what the mod calls.
package net.minecraft.client.gui.screen;

public class Screen
{
    // The element that has focus: this bare screen holds none.
    public Object func_241217_q_()
    {
        return null;
    }
}
