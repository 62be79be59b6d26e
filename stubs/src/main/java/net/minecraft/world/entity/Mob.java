// Stand-in for the game's mob: goal and target selectors, look control, navigation and a target,
// all ticked each server tick.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation(this);
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private LivingEntity target;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_)
            m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16);
    }

    protected void m_8099_() {
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public double getMovementSpeed() {
        return attribute(Attributes.f_22279_);
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    /**
     * Does nothing here, unlike the game, which marks the mob so it never despawns.
     */
    public void m_21530_() {
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public int m_8132_() {
        return 40;
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Only deals damage here, without the knockback and enchantment effects the game adds.
     */
    public boolean m_7327_(Entity target) {
        return target instanceof LivingEntity living && living.m_6469_(m_9236_().m_269111_().m_269333_(this), attackDamage());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_6084_() && !noAi) {
            if (target != null && !target.m_6084_())
                target = null;
            f_21346_.tick();
            f_21345_.tick();
            navigation.m_7638_();
        }
    }
}
