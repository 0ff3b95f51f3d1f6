// Stand-in for Forge's screen event, for builds and runs outside the game: a screen opens, or null
// when the screen closes.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiOpenEvent extends Event
{
    private final Screen gui;

    /**
     * No setGui here, unlike Forge, where handlers may swap the screen.
     */
    public GuiOpenEvent(Screen gui)
    {
        this.gui = gui;
    }

    public Screen getGui()
    {
        return gui;
    }
}
