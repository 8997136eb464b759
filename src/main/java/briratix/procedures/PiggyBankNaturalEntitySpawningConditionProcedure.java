/*
 * Holds an executeProcedure that ignores its dependency map and does nothing.
 */
package briratix.procedures;

import java.util.Map;

public class PiggyBankNaturalEntitySpawningConditionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
