/*
 * Holds the conditions of one attack on a target; load plays that target's hurt animation on the
 * client at once, without waiting for the server. load sets the shared Hitreg.alreadyAnimated
 * flag, and while that flag stays true later calls do nothing.
 */
package you.jass.betterhitreg.hitreg;

import net.minecraft.class_1309;
import net.minecraft.class_746;

import you.jass.betterhitreg.utility.OnlyAnimate;

public class Hit {
    public class_1309 target;
    public float cooldown;
    public boolean tooEarlyForDamage, tooEarlyForSpecial, hadShield, wasBlocked, wasSprinting, wasFalling, wasOnGround, wasClimbing, wasTouchingWater, wasInVehicle, wasBlind, wasHoldingSword, swordHadSharpness, sprintWasReset, wasNewTarget, wasHitByAnother, wasInvisible;

    // A hit that will land is animated at once.
    public void load() {
        if (!Hitreg.isToggled() || tooEarlyForDamage || wasBlocked || wasHitByAnother || Hitreg.alreadyAnimated) return;
        class_746 player = Hitreg.client.field_1724;
        // The source is the player's own attack source re-wrapped, so its type and attacker match
        // a real hit from this player.
        target.method_48922(new OnlyAnimate(player.method_48923().method_48802(player)));
        Hitreg.alreadyAnimated = true;
    }
}
