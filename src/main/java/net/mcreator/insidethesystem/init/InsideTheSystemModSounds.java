/*
 * Declares the mod's sound events and queues each one on a deferred register under the
 * inside_the_system namespace. Each constant is a handle that only resolves after the register has
 * been hooked to an event bus and registration has run, so reading a constant earlier fails. New
 * sounds are added the same way, through register.
 */
package net.mcreator.insidethesystem.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "inside_the_system");
	public static final RegistryObject<SoundEvent> GLITCH = register("glitch");
	public static final RegistryObject<SoundEvent> KNOCK = register("knock");
	public static final RegistryObject<SoundEvent> W10_ERROR = register("w10_error");
	public static final RegistryObject<SoundEvent> W10_NOTIFICATION = register("w10_notification");
	public static final RegistryObject<SoundEvent> W10_SOUND = register("w10_sound");
	public static final RegistryObject<SoundEvent> END = register("end");
	public static final RegistryObject<SoundEvent> AMBIENT_2 = register("ambient2");
	public static final RegistryObject<SoundEvent> AMBIENTGOODDIMENS = register("ambientgooddimens");
	public static final RegistryObject<SoundEvent> ENDINGAAMBIENT = register("endingaambient");

	private static RegistryObject<SoundEvent> register(String name) {
		// The event's id reuses the register name, so each constant's id is
		// inside_the_system:<name>. For example, AMBIENT_2 gets inside_the_system:ambient2, not
		// inside_the_system:ambient_2.
		return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("inside_the_system", name)));
	}
}
