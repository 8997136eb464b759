/*
 * Adds an argument-free /killme command; running it puts the sender's entity into a dependency map
 * and hands that map to KillmeCommandExecutedProcedure.
 */
package briratix.command;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.procedures.KillmeCommandExecutedProcedure;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The /killme command: running it runs KillmeCommandExecuted with the sender's entity.
 */
@BriraTixModElements.ModElement.Tag
public class KillmeCommand extends BriraTixModElements.ModElement {
	public KillmeCommand(BriraTixModElements instance) {
		super(instance, 813);
		// Registering on the Forge event bus here is what lets registerCommands receive
		// RegisterCommandsEvent; without it the command is never added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.func_197057_a("killme").executes(this::execute));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", ctx.getSource().func_197022_f());
		KillmeCommandExecutedProcedure.executeProcedure(dependencies);
		// The command reports 0 to Brigadier regardless of what the procedure did.
		return 0;
	}
}
