// Stand-in for Forge's ParticleFactoryRegisterEvent: fired on the mod bus when mods register particle factories.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
