// Stand-in for Forge's event base type, for builds and runs outside the game.
package net.minecraftforge.eventbus.api;

/**
 * Empty here; Forge's Event carries cancel and result state.
 */
public class Event
{
}
