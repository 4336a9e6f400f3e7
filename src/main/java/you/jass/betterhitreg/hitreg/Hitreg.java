/*
 * Holds the mod's shared static state and its per-tick bookkeeping. onInitializeClient stores the
 * client and loads settings from config/betterhitreg.properties in the run directory; it must run
 * before tick, which reads client. tick, run once per client tick through TickMixin, counts ticks,
 * records whether the target is in range, ends the fight when the target is not alive or 5000 ms
 * pass with no attack, notes sprint and jump resets, then copies fighting into withinFight.
 */
package you.jass.betterhitreg.hitreg;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import you.jass.betterhitreg.settings.Toggle;
import you.jass.betterhitreg.utility.MultiVersion;

public class Hitreg implements ClientModInitializer {
    public static class_310 client;
    public static class_1309 target;
    public static class_243 lastAttackLocation = class_243.field_1353;
    public static boolean toggled = true, fighting, withinFight, targetHasShield, targetIsBlocking, sprintIsReset, hitWasFarFromPrevious, hitByAnother, newTarget, alreadyAnimated, alreadyKnockedBack;
    public static long lastAttack, fightStartedAt, lastPerfectHit, lastJumpReset;
    public static int tick, lastTickInRange, lastTickOutOfRange, lastTarget, yourHits, shouldFilter;
    public static float muffleAmount, sharpenAmount;

    @Override
    public void onInitializeClient() {
        client = class_310.method_1551();
        Toggle.load(new File(client.field_1697, "config/betterhitreg.properties"));
    }

    // The master switch.
    public static boolean isToggled() {
        return toggled;
    }

    public static void updateFightState() {
        withinFight = fighting;
    }

    public static void tick() {
        // Counted before the player check, so the count also rises while there is no player.
        tick++;
        class_746 player = client.field_1724;
        if (player == null) return;
        if (target != null) {
            // in range: within three blocks
            if (MultiVersion.getBasePosition(player).method_1025(MultiVersion.getBasePosition(target)) <= 9) lastTickInRange = tick;
            else lastTickOutOfRange = tick;
            if (!target.method_5805() || System.currentTimeMillis() - lastAttack > 5000) fighting = false;
        }
        if (!player.method_5624()) sprintIsReset = true;
        // hit within the last tick, and jumping
        if (player.field_6008 >= 19 && client.field_1690.field_1903.method_1434()) lastJumpReset = System.currentTimeMillis();
        updateFightState();
    }
}
