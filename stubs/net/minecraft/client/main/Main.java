// Stand-in for the game, for runs outside it: it loads the mod, then posts one game event a line of
// standard input on the event bus: move X Y Z PITCH YAW HEALTH, screen (opens) or close.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.garvetor.craftALot.craftalot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Main
{
    public static void main(String[] args) throws IOException
    {
        new craftalot();
        PlayerEntity player = new PlayerEntity();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] word = line.trim().split("\\s+");
            if (word[0].equals("move")) {
                player.field_70169_q = Double.parseDouble(word[1]);
                player.field_70167_r = Double.parseDouble(word[2]);
                player.field_70166_s = Double.parseDouble(word[3]);
                player.field_70125_A = Float.parseFloat(word[4]);
                player.field_70177_z = Float.parseFloat(word[5]);
                player.health = Float.parseFloat(word[6]);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
            } else if (word[0].equals("screen") || word[0].equals("close")) {
                Screen screen = word[0].equals("screen") ? new Screen() : null;
                MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(screen));
                Minecraft.func_71410_x().field_71462_r = screen;
            }
        }
    }
}
