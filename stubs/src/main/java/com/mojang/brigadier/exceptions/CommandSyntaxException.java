// Stand-in for Brigadier's CommandSyntaxException: a command line that names no known command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
