/*
 * Reports whether Ending_F has been unlocked, as GlobalProgressManager records it.
 */
package net.mcreator.insidethesystem.procedures;

public class EndFreturnProcedure {
	public static boolean execute() {
		return GlobalProgressManager.hasUnlocked("Ending_F");
	}
}
