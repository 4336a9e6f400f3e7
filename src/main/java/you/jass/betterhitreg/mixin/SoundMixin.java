/*
 * Hooks sound playback in class_1140 twice. At the head, with SILENCE_NON_HITS on, sounds in
 * category class_3419.field_15248 are cancelled unless their id path starts with
 * entity.player.attack or entity.player.hurt. After the first method_19735 call, attack and hurt
 * sounds increment Hitreg.shouldFilter while a muffle or sharpen amount is set. A sound cancelled
 * at the head returns before the later hook runs.
 */
package you.jass.betterhitreg.mixin;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import you.jass.betterhitreg.hitreg.Hitreg;
import you.jass.betterhitreg.settings.Toggle;

@Mixin(class_1140.class)
public class SoundMixin {
    @Inject(method = "method_4854", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4235$class_4236;method_19735(Ljava/util/function/Consumer;)V", ordinal = 0, shift = At.Shift.AFTER))
    private void before(class_1113 sound, CallbackInfoReturnable<?> cir) {
        if (sound == null || sound.method_4775() == null) return;
        if (Hitreg.muffleAmount != 0 || Hitreg.sharpenAmount != 0) this.filter(sound);
    }

    @Inject(method = "method_4854", at = @At("HEAD"), cancellable = true)
    private void play(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        if (sound == null || sound.method_4775() == null) return;
        if (sound.method_4774() == class_3419.field_15248 && !sound.method_4775().method_12832().startsWith("entity.player.attack") && !sound.method_4775().method_12832().startsWith("entity.player.hurt")) {
            if (Toggle.SILENCE_NON_HITS.toggled()) cir.cancel();
        }
    }

    @Unique
    private void filter(class_1113 sound) {
        // This check is broader than the one in play: any path containing hurt counts, not only
        // player hurt sounds.
        if (!sound.method_4775().method_12832().startsWith("entity.player.attack") && !sound.method_4775().method_12832().contains("hurt")) return;

        if (Hitreg.muffleAmount != 0 || Hitreg.sharpenAmount != 0) {
            Hitreg.shouldFilter++;
        }
    }
}
