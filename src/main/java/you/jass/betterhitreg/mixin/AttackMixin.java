/*
 * Hooks the head of method_2918 on class_636 so each attack on a living target is recorded before
 * the game handles it. Every accepted attack builds a Hit snapshot of the local player and target
 * and passes it to Hit.load(). Only attacks at least 475 ms after the previous counted one also
 * update the shared fight state in Hitreg (timers, last target and location, shield flags, hit
 * count) and call updateFightState. Because lastAttack moves only on counted hits, later hits are
 * timed from the last counted one, not from the last click.
 */
package you.jass.betterhitreg.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import you.jass.betterhitreg.hitreg.Hit;
import you.jass.betterhitreg.hitreg.Hitreg;
import you.jass.betterhitreg.utility.MultiVersion;

@Mixin(class_636.class)
public abstract class AttackMixin {
    /**
     * The check at the top also requires a local player, which every later field_1724 call depends
     * on.
     */
    @Inject(method = "method_2918", at = @At("HEAD"))
    private static void attack(class_1657 player, class_1297 target, CallbackInfo info) {
        // Only living targets that are alive, not invulnerable and not armour stands count.
        // Anything else leaves Hitreg.target and the timers untouched.
        if (Hitreg.client.field_1724 == null || !(target instanceof class_1309) || target instanceof class_1531 || !target.method_5805() || target.method_5655()) return;
        Hitreg.target = (class_1309) target;

        long timeSinceLastAttack = System.currentTimeMillis() - Hitreg.lastAttack;
        // Example: previous counted attack at 1000 ms and this one at 1300 ms gives 300 < 475, so
        // tooEarly is true, the block below is skipped and lastAttack stays at 1000.
        boolean tooEarly = timeSinceLastAttack < 475;
        Hit hit = new Hit();
        hit.target = Hitreg.target;
        hit.cooldown = Hitreg.client.field_1724.method_7261(0.5F);
        hit.tooEarlyForDamage = tooEarly;
        // This is separate from the 475 ms rule: a cooldown of 0.9 or less marks the hit too early
        // for special even when it is counted.
        hit.tooEarlyForSpecial = hit.cooldown <= 0.9F;
        hit.wasSprinting = Hitreg.client.field_1724.method_5624();
        hit.wasFalling = Hitreg.client.field_1724.method_18798().method_10214() < -0.08;
        hit.wasOnGround = Hitreg.client.field_1724.method_24828();
        hit.wasClimbing = Hitreg.client.field_1724.method_6101();
        hit.wasTouchingWater = Hitreg.client.field_1724.method_5799();
        hit.wasInVehicle = Hitreg.client.field_1724.method_5765();
        hit.wasBlind = Hitreg.client.field_1724.method_6059(class_1294.field_5919);
        hit.wasHoldingSword = Hitreg.client.field_1724.method_6047().method_7909().method_63680().getString().toLowerCase().contains("sword");
        hit.swordHadSharpness = MultiVersion.hasSharpness();
        hit.sprintWasReset = Hitreg.sprintIsReset;
        // lastTarget is read before the block below overwrites it, so this compares against the
        // previous counted target.
        hit.wasNewTarget = Hitreg.lastTarget != target.method_5628();
        // A field_6008 above 10 while our own last counted attack is at least 1000 ms old is
        // treated as a hit from someone else; DamageMixin sets field_6008 to 20 for wrapped
        // damage.
        hit.wasHitByAnother = target.field_6008 > 10 && timeSinceLastAttack >= 1000;
        hit.wasInvisible = target.method_5767();

        if (!tooEarly) {
            // Measured from the location stored by the previous counted hit, before it is replaced
            // below.
            Hitreg.hitWasFarFromPrevious = Hitreg.lastAttackLocation.method_1025(MultiVersion.getBasePosition(Hitreg.client.field_1724)) >= 2500;
            // fightStartedAt is set only on the change from not fighting to fighting.
            if (!Hitreg.fighting) Hitreg.fightStartedAt = System.currentTimeMillis();
            Hitreg.fighting = true;
            Hitreg.hitByAnother = hit.wasHitByAnother;
            Hitreg.newTarget = hit.wasNewTarget;
            Hitreg.targetHasShield = Hitreg.target.method_24518(class_1802.field_8255);
            Hitreg.targetIsBlocking = Hitreg.targetHasShield && Hitreg.target.method_6115();
            Hitreg.lastAttackLocation = MultiVersion.getBasePosition(Hitreg.client.field_1724);
            Hitreg.lastAttack = System.currentTimeMillis();
            Hitreg.lastTarget = target.method_5628();
            Hitreg.sprintIsReset = false;
            Hitreg.alreadyAnimated = false;
            Hitreg.alreadyKnockedBack = false;
            Hitreg.yourHits++;
            Hitreg.updateFightState();
            // The in-range marker must equal the current tick and the out-of-range marker must be
            // exactly one tick earlier; GlowMixin reads lastPerfectHit for a 500 ms colour window.
            if (Hitreg.lastTickInRange == Hitreg.tick && Hitreg.lastTickOutOfRange == Hitreg.tick - 1) Hitreg.lastPerfectHit = System.currentTimeMillis();
        }

        // Set by the block above when counted.
        hit.hadShield = Hitreg.targetHasShield;
        hit.wasBlocked = Hitreg.targetIsBlocking;
        // load() runs for every accepted target, counted or not, so too-early hits are still
        // passed on with their flags.
        hit.load();
    }
}
