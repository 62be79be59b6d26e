/*
 * Runs on every living-entity tick and acts only when the map variable AllItems is set and the
 * entity is a CoolPlayer303Entity with an owner. By its squared distance to the owner, the entity
 * either stops and faces the owner or paths toward the stored point (vars.x, vars.y, vars.z). On a
 * server level, the same stored point is used to correct y, to keep a stone column filled above
 * it, and to place the "stonehouse" template once, guarded by AllItemsMessagesStarted. Since the y
 * check runs before the pillar and the house, both use the corrected y.
 */
package net.mcreator.insidethesystem.procedures;

import javax.annotation.Nullable;

import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoToHouseProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
    if (entity == null) return;

    InsideTheSystemModVariables.MapVariables vars =
            InsideTheSystemModVariables.MapVariables.get(world);

    if (!vars.AllItems) return;
    if (!(entity instanceof CoolPlayer303Entity cp)) return;

    // ======================== ПРЕСЛЕДОВАНИЕ ========================
    LivingEntity player = cp.getOwner();
    if (player == null) return;

    // Squared distance avoids a square root, so the thresholds are 225 (15²) and 100 (10²). At 12
    // blocks the value is 144, which matches neither branch, and any current path continues.
    double distToPlayerSq = cp.m_20280_(player);

    if (distToPlayerSq > 225) { // > 15 блоков
        cp.m_21573_().m_26573_();
        cp.m_21563_().m_24960_(player, 10f, 10f);
    } else if (distToPlayerSq < 100) { // < 10 блоков
        // The entity paths toward the stored point at speed modifier 1.0.
        cp.m_21573_().m_26519_(vars.x, vars.y, vars.z, 1.0);
    }

    // ======================== СПАВН СТОЛБА ========================
    if (world instanceof ServerLevel serverLevel) {  
	      // если Y не задан или совпадает с сущностью — ставим 15
	      if (vars.y == 0 || vars.y == cp.m_20186_()) {
	        // A y of 0, or one equal to the entity's own y coordinate, becomes 15 and is synced
	        // before use.
	        vars.y = 15;
	        vars.syncData(world);
	      }
      // раз в 40 тиков заполняем воздух столбом из камня вверх до 320
      if (serverLevel.m_46467_() % 40 == 0) {
        // The y value is truncated to int. With y = 15, each pass checks the 305 heights from 15
        // to 319 at (x, z), and only positions whose state reports m_60795_ get stone with flag 3.
        for (int h = (int) vars.y; h < 320; h++) {
          BlockPos pillarPos = BlockPos.m_274561_((int) vars.x, h, (int) vars.z);
          if (world.m_8055_(pillarPos).m_60795_()) {
            world.m_7731_(pillarPos, Blocks.f_50069_.m_49966_(), 3);
          }
        }
      }
      
      if(!vars.AllItemsMessagesStarted) {
      	  StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("inside_the_system", "stonehouse"));
          // If no template is found, nothing is placed, but the flag below is still set, so
          // placement is never tried again.
          if (template != null) {
              // The same point is passed as both positions, with no rotation or mirror, using the
              // level's random source and flag 3.
              template.m_230328_(
                      serverLevel,
                      BlockPos.m_274561_((int) vars.x, (int) vars.y, (int) vars.z),
                      BlockPos.m_274561_((int) vars.x, (int) vars.y, (int) vars.z),
                      new StructurePlaceSettings()
                              .m_74379_(Rotation.NONE)
                              .m_74377_(Mirror.NONE)
                              .m_74392_(false),
                      serverLevel.f_46441_,
                      3
              );
          }
      	// The flag is synced so the house is placed once for the map, not once per entity tick.
      	vars.AllItemsMessagesStarted = true;
      	vars.syncData(world);
      	
      }
        
      }
  }
}
