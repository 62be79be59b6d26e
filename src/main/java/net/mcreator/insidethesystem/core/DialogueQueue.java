/*
 * Chains timed dialogue on the server: say and action append steps, and start marks every
 * CoolPlayer303Entity in the level as speaking, then schedules the first step through
 * queueServerWork. Each step schedules the next one only after it has run, so the delays add up.
 * After the last step, speaking is cleared. On a world that is not a ServerLevel, start does
 * nothing.
 */
package net.mcreator.insidethesystem.core;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plays dialogue steps one after another on the server, each its delay after the previous one.
 * CoolPlayer303 is speaking while the queue plays.
 */
public class DialogueQueue {
	private record Step(int delayTicks, Runnable action) {
	}

	private final LevelAccessor world;
	private final List<Step> steps = new ArrayList<>();

	private DialogueQueue(LevelAccessor world) {
		this.world = world;
	}

	public static DialogueQueue create(LevelAccessor world) {
		return new DialogueQueue(world);
	}

	public DialogueQueue say(int delayTicks, String speaker, String key) {
		// The message is built when the step runs, from "<speaker> " followed by the component
		// made from key.
		return action(delayTicks, () -> world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<" + speaker + "> ").m_7220_(Component.m_237115_(key)), false));
	}

	public DialogueQueue action(int delayTicks, Runnable action) {
		steps.add(new Step(delayTicks, action));
		return this;
	}

	public void start() {
		if (!(world instanceof ServerLevel level))
			return;
		setSpeaking(level, true);
		play(level, 0);
	}

	private void play(ServerLevel level, int index) {
		if (index == steps.size()) {
			setSpeaking(level, false);
			return;
		}
		// delayTicks counts from the previous step, so delays of 20 and 40 put the second step 60
		// ticks after start. Each delay must be at least 1 for queueServerWork to fire it.
		InsideTheSystemMod.queueServerWork(steps.get(index).delayTicks(), () -> {
			steps.get(index).action().run();
			play(level, index + 1);
		});
	}

	private static void setSpeaking(ServerLevel level, boolean speaking) {
		for (Entity e : level.m_8583_()) {
			if (e instanceof CoolPlayer303Entity companion)
				companion.setSpeaking(speaking);
		}
	}
}
