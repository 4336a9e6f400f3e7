/*
 * Intercepts method_48922 on living entities and reacts to the DontAnimate and OnlyAnimate
 * wrappers that NetworkMixin passes in. A DontAnimate source sets field_6008, field_6276 and
 * field_6226 and cancels the original method, so the rest of its handling does not run. An
 * OnlyAnimate source only sets the animation fields and cancels. Separately, the sound value
 * assigned inside the method becomes null while SILENCE_THEM is on.
 */
package you.jass.betterhitreg.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.minecraft.class_8080;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import you.jass.betterhitreg.hitreg.Hitreg;
import you.jass.betterhitreg.settings.Toggle;
import you.jass.betterhitreg.utility.DontAnimate;
import you.jass.betterhitreg.utility.OnlyAnimate;

@Mixin(class_1309.class)
public abstract class DamageMixin {
    @Shadow
    @Nullable
    private class_1282 field_6276;
    @Shadow
    private long field_6226;
    @Shadow
    public int field_6254;
    @Shadow
    public int field_6235;
    @Shadow
    @Final
    public class_8080 field_42108;

    @Shadow
    protected abstract void method_6013(class_1282 source);

    /**
     * Runs on the local assigned from method_6011's result; with SILENCE_THEM off the original
     * value passes through unchanged.
     */
    @ModifyVariable(method = "method_48922", at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/class_1309;method_6011(Lnet/minecraft/class_1282;)Lnet/minecraft/class_3414;"), ordinal = 0)
    private class_3414 onDamaged(class_3414 original, class_1282 source) {
        return Toggle.SILENCE_THEM.toggled() ? null : original;
    }

    @Inject(method = "method_48922", at = @At("HEAD"), cancellable = true)
    private void onDamaged(class_1282 source, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (source instanceof DontAnimate) {
            self.field_6008 = 20;
            this.field_6276 = source;
            this.field_6226 = self.method_73183().method_75260();

            // method_6013 runs only when the damaged entity is the local player itself and
            // SILENCE_THEM is off.
            if (!Toggle.SILENCE_THEM.toggled() && Hitreg.client.field_1724 != null && Hitreg.client.field_1724.method_5628() == self.method_5628()) method_6013(source);
            ci.cancel();
        }

        if (source instanceof OnlyAnimate) {
            field_42108.method_48567(1.5F);
            this.field_6254 = 10;
            // Both fields end up with the same value, 10.
            this.field_6235 = this.field_6254;
            ci.cancel();
        }
    }
}
