/*
 * Hooks the end of the client's tick method, so Hitreg.tick runs once per client tick, after the
 * rest of that tick's work.
 */
package you.jass.betterhitreg.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import you.jass.betterhitreg.hitreg.Hitreg;

@Mixin(class_310.class)
public abstract class TickMixin {
    @Inject(method = "method_1574", at = @At("TAIL"))
    private void tick(CallbackInfo info) {
        Hitreg.tick();
    }
}
