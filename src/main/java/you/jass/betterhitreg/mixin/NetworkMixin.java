/*
 * Rewrites the damage source that method_49034 passes to method_48922, wrapping it in DontAnimate
 * so that DamageMixin skips the normal handling. With HIDE_ANIMATIONS on, every source is wrapped.
 * Otherwise only damage attributed to the local player's entity is wrapped, and only while Hitreg
 * is toggled, a fight is active and the last counted attack is at most 1000 ms old.
 */
package you.jass.betterhitreg.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import you.jass.betterhitreg.hitreg.Hitreg;
import you.jass.betterhitreg.settings.Toggle;
import you.jass.betterhitreg.utility.DontAnimate;

@Mixin(class_634.class)
public abstract class NetworkMixin {
    @ModifyArg(method = "method_49034", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_48922(Lnet/minecraft/class_1282;)V"))
    private class_1282 onEntityDamage(class_1282 source) {
        if (Toggle.HIDE_ANIMATIONS.toggled()) return new DontAnimate(source);

        // The entity from method_5529 is compared by id with the local player; a null source or
        // entity falls through unchanged.
        if (source != null && source.method_5529() != null) {
            if (Hitreg.client.field_1724 != null && Hitreg.client.field_1724.method_5628() == source.method_5529().method_5628()) {
                if (Hitreg.isToggled() && Hitreg.withinFight && System.currentTimeMillis() - Hitreg.lastAttack <= 1000) {
                    return new DontAnimate(source);
                }
            }
        }

        return source;
    }
}
