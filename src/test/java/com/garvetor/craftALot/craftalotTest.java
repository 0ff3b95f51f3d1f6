/*
 * Checks the UDP packets the mod sends when player and screen events are posted on the event bus.
 * Each packet holds eight doubles, and goes to the port written on the first line of a sync file.
 * All tests share one loopback socket. Before each test the sync file is rewritten with that
 * socket's port and the pause flag is cleared. Each test drives the mod with move, then checks the
 * next packet with receive.
 */
package com.garvetor.craftALot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class craftalotTest
{
    private static craftalot mod;
    private static DatagramSocket receiver;
    private static final PlayerEntity player = new PlayerEntity();

    @BeforeClass
    public static void load() throws IOException
    {
        mod = new craftalot();
        // Port 0 lets the system pick any free port, and the loopback address keeps the packets on
        // this machine.
        receiver = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // With a 300 ms timeout, receive returns null instead of blocking forever, and every
        // assertNull check depends on that.
        receiver.setSoTimeout(300);
    }

    @Before
    public void syncToReceiver() throws IOException
    {
        // The mod keeps its state in static fields: each test starts unpaused and synced to its receiver.
        craftalot.inventoryEvent = false;
        writeSyncFile(Integer.toString(receiver.getLocalPort()));
    }

    private static void writeSyncFile(String firstLine) throws IOException
    {
        // The path is built from the APPDATA environment variable with backslash separators.
        try (FileWriter writer = new FileWriter(System.getenv("APPDATA") + "\\craft-a-lot\\sync.txt")) {
            writer.write(firstLine + "\n");
        }
    }

    private static void move(double x, double y, double z, float pitch, float yaw, float health)
    {
        // The fields are set before the event is posted, so the handler reads the new values.
        player.field_70169_q = x; player.field_70167_r = y; player.field_70166_s = z;
        player.field_70125_A = pitch; player.field_70177_z = yaw; player.health = health;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
    }

    // The next packet's eight doubles, or null when none comes.
    private static double[] receive() throws IOException
    {
        DatagramPacket packet = new DatagramPacket(new byte[100], 100);
        try {
            receiver.receive(packet);
        } catch (SocketTimeoutException ex) {
            return null;
        }
        // Eight doubles at eight bytes each make 64 bytes, so the packet length must be exactly
        // 64.
        assertEquals(64, packet.getLength());
        // ByteBuffer reads big-endian by default, so the mod must write its doubles in that order.
        ByteBuffer buffer = ByteBuffer.wrap(packet.getData(), 0, 64);
        double[] values = new double[8];
        for (int i = 0; i < 8; i++) {
            values[i] = buffer.getDouble();
        }
        return values;
    }

    @Test
    public void broadcastSendsPositionRotationAndDeathPositionOnceAChange() throws IOException
    {
        // The last three values of the packet are expected to come from these fields.
        mod.corpseX = -1; mod.corpseY = -2; mod.corpseZ = -3;
        move(101, 102, 103, 45, 90, 20);
        assertArrayEquals(new double[] {101, 102, 103, 45, 90, -1, -2, -3}, receive(), 0);
        move(101, 102, 103, 45, 90, 20);
        // Repeating an identical move must send nothing.
        assertNull(receive());
    }

    @Test
    public void deathPositionIsKeptAfterRespawn() throws IOException
    {
        move(201, 202, 203, 0, 0, 0);
        // Health 0 makes the packet carry the current position, 201, 202, 203, as the death
        // position.
        assertArrayEquals(new double[] {201, 202, 203, 0, 0, 201, 202, 203}, receive(), 0);
        move(210, 64, 210, 0, 0, 20);
        assertArrayEquals(new double[] {210, 64, 210, 0, 0, 201, 202, 203}, receive(), 0);
    }

    @Test
    public void syncFilePortIsUsedAndKeptWhenTheLineDoesNotParse() throws IOException
    {
        move(301, 0, 0, 0, 0, 20);
        assertEquals(301, receive()[0], 0);
        // After a line that isn't a number is written, the next move is still received on this
        // port.
        writeSyncFile("not a port");
        move(302, 0, 0, 0, 0, 20);
        assertEquals(302, receive()[0], 0);
    }

    @Test
    public void openScreenPausesForTenMovesAndClosedScreenDoesNot() throws IOException
    {
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new Screen()));
        // Of the eleven moves, the first ten fall inside the pause.
        for (int i = 1; i <= 11; i++) {
            move(400 + i, 0, 0, 0, 0, 20);
        }
        // Only the eleventh move is sent.
        assertEquals(411, receive()[0], 0);
        assertNull(receive());

        // Posting a null screen must not pause, so the very next move is sent.
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(null));
        move(420, 0, 0, 0, 0, 20);
        assertEquals(420, receive()[0], 0);
    }
}
