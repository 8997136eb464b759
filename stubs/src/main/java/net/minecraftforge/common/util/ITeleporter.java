// Stand-in for Forge's ITeleporter: how an entity is placed in the world it travels to. The stand-in's travel keeps the entity's position, as a teleporter that overrides nothing does.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
