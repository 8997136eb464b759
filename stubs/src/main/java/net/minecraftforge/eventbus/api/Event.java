// Stand-in for Forge's Event: the base of every posted event (none the mod hears can be cancelled).
package net.minecraftforge.eventbus.api;

/**
 * Empty in this stub: it has no cancelling, result or phase, unlike Forge's Event.
 */
public class Event {
}
