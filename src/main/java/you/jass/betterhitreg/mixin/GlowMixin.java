/*
 * Overrides the colour and the flag returned by two entity methods so that the current fight
 * target, matched by entity id against Hitreg.target, glows for 500 ms after a perfect hit or a
 * jump reset. Both hooks share the same guard: nothing changes outside a fight or while either
 * hitbox render toggle is on. A perfect hit takes priority over a jump reset when both windows are
 * open.
 */
package you.jass.betterhitreg.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import you.jass.betterhitreg.hitreg.Hitreg;
import you.jass.betterhitreg.settings.Toggle;
import you.jass.betterhitreg.utility.Render;

@Mixin(class_1297.class)
public abstract class GlowMixin {
    @Shadow
    private int field_5986;

    @Inject(method = "method_22861", at = @At("RETURN"), cancellable = true)
    public void glow(CallbackInfoReturnable<Integer> cir) {
        if (!Hitreg.withinFight || field_5986 != Hitreg.target.method_5628() || Toggle.RENDER_HITBOX.toggled() || Toggle.RENDER_SERVER_HITBOX.toggled()) {return;}

        // keeps alpha and green, swaps the red and blue channels
        if (Toggle.PERFECT_HIT_COLOR.toggled() && System.currentTimeMillis() - Hitreg.lastPerfectHit <= 500) {
            // Example: 0xFF112233 keeps 0xFF002200, gains 0x33 << 16 and 0x11, and gives
            // 0xFF332211.
            cir.setReturnValue(Render.PERFECT_HIT_GLOW & ~0xFF00FF | (Render.PERFECT_HIT_GLOW & 0xFF) << 16 | (Render.PERFECT_HIT_GLOW >> 16) & 0xFF);
        } else if (Toggle.JUMP_RESET_COLOR.toggled() && System.currentTimeMillis() - Hitreg.lastJumpReset <= 500) {
            cir.setReturnValue(Render.JUMP_RESET_GLOW & ~0xFF00FF | (Render.JUMP_RESET_GLOW & 0xFF) << 16 | (Render.JUMP_RESET_GLOW >> 16) & 0xFF);
        }
    }

    @Inject(method = "method_5851", at = @At("RETURN"), cancellable = true)
    public void isGlow(CallbackInfoReturnable<Boolean> cir) {
        if (!Hitreg.withinFight || field_5986 != Hitreg.target.method_5628() || Toggle.RENDER_HITBOX.toggled() || Toggle.RENDER_SERVER_HITBOX.toggled()) {return;}

        if (Toggle.PERFECT_HIT_COLOR.toggled() && System.currentTimeMillis() - Hitreg.lastPerfectHit <= 500) {
            // The conditions are the same as in glow, so the flag is forced on whenever a
            // replacement colour would be returned.
            cir.setReturnValue(true);
        } else if (Toggle.JUMP_RESET_COLOR.toggled() && System.currentTimeMillis() - Hitreg.lastJumpReset <= 500) {
            cir.setReturnValue(true);
        }
    }
}
