package you.jass.betterhitreg;

import static net.minecraft.class_3419.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import you.jass.betterhitreg.hitreg.Hitreg;
import you.jass.betterhitreg.settings.Toggle;

class HitregTest {
    /**
     * Built first: every entity made below takes its world from the current client instance, so
     * the player and target must come after it.
     */
    class_310 client = new class_310(new File("none"));
    class_746 player = client.field_1724 = new class_746();
    class_1309 target = new class_1309();

    int attack(class_1309 entity) {
        // Zeroed so that no value of this static field left by an earlier attack or test carries
        // into this one.
        Hitreg.lastAttack = 0;
        new class_636().method_2918(player, entity);
        return entity.field_6235;
    }

    int damage(class_1309 entity, class_1657 attacker) {
        // Zeroed first, so the returned hurt time comes only from this damage packet.
        entity.field_6235 = 0;
        new class_634().method_49034(new class_8143(entity.method_5628(), attacker.method_48923().method_48802(attacker)));
        return entity.field_6235;
    }

    int play(String path, class_3419 category) {
        client.soundSystem.method_4854(new class_1109(new class_2960(path), category));
        return client.soundSystem.played.size();
    }

    @Test
    void loadsAndReadsSettings() throws Exception {
        assertSame(client, Hitreg.client);
        File dir = Files.createTempDirectory(null).toFile();
        new File(dir, "config").mkdir();
        Files.writeString(new File(dir, "config/betterhitreg.properties").toPath(), "hitreg=false\nsilence_them=true\nsharpen=0.5");
        new class_310(dir);
        assertTrue(!Hitreg.isToggled() && Toggle.SILENCE_THEM.toggled() && Hitreg.sharpenAmount == 0.5F);
    }

    @Test
    void animatesCountedHitsThatLand() {
        // 10 is the value method_48922 gives field_6235. No damage packet is delivered here, so
        // the value comes from the attack itself, with no tick in between.
        assertEquals(10, attack(target));
        assertTrue(target.field_42108.speed == 1.5F && Hitreg.target == target && Hitreg.withinFight);
        // A second attack on the same target straight away, with lastAttack not zeroed, and then
        // an attack on a class_1531 must leave field_6235 at 0 and keep target as Hitreg.target.
        target.field_6235 = 0;
        new class_636().method_2918(player, target);
        attack(new class_1531());
        assertTrue(target.field_6235 == 0 && Hitreg.target == target);
        // With field_6008 at 11 on the attacked player, the attack is expected to give no
        // animation.
        player.field_6008 = 11;
        assertEquals(0, attack(player));
        // With class_1802.field_8255 in the main hand and an item in use, the attack is expected
        // to give 0.
        target.mainHand = new class_1799(class_1802.field_8255);
        target.usingItem = true;
        assertEquals(0, attack(target));
        // A fresh class_1309 animates again; with the master switch off, the same kind of attack
        // gives 0.
        assertEquals(10, attack(new class_1309()));
        Hitreg.toggled = false;
        assertEquals(0, attack(new class_1309()));
    }

    @Test
    void ticksAndGlows() {
        // field_1903 is held so that the jump check in Hitreg.tick can pass later in this test.
        Toggle.PERFECT_HIT_COLOR.on = Toggle.JUMP_RESET_COLOR.on = client.field_1690.field_1903.pressed = true;
        attack(target);
        // The player stays at the origin: 4 blocks away is out of range (16 > 9), and 3 blocks
        // away is in range (9).
        target.pos = new class_243(4, 0, 0);
        client.method_1574();
        target.pos = new class_243(3, 0, 0);
        client.method_1574();
        // The player never sprints, so the tick sets sprintIsReset.
        assertTrue(Hitreg.sprintIsReset);
        attack(target);
        assertTrue(!Hitreg.sprintIsReset && target.method_5851() && !player.method_5851());
        // 0xFFAA00 is Render.PERFECT_HIT_GLOW with its red and blue swapped back.
        assertEquals(0xFFAA00, target.method_22861());
        Hitreg.lastPerfectHit = 0;
        damage(player, player);
        client.method_1574();
        assertEquals(0x55FFFF, target.method_22861());
        // Moving lastAttack back 5001 ms puts the time since the last attack past 5000, so the
        // next tick ends the fight and the glow.
        Hitreg.lastAttack -= 5001;
        client.method_1574();
        assertFalse(Hitreg.withinFight || target.method_5851());
    }

    @Test
    void hidesServerAnimationsAndSilencesThem() {
        class_1657 other = new class_1657();
        attack(target);
        // Right after our own attack, a packet from the player gives 0, while one from another
        // player still gives 10.
        assertEquals(0, damage(target, player));
        assertEquals(10, damage(target, other));
        // 1001 ms after the attack, the player's own packet gives 10 again.
        Hitreg.lastAttack -= 1001;
        assertEquals(10, damage(target, player));
        Toggle.HIDE_ANIMATIONS.on = true;
        // With HIDE_ANIMATIONS on, packets from the other player give 0 on both the target and the
        // player.
        assertEquals(0, damage(target, other) + damage(player, other));
        Toggle.SILENCE_THEM.on = true;
        damage(player, other);
        Toggle.HIDE_ANIMATIONS.on = false;
        assertEquals(10, damage(target, other));
        // The sound list belongs to this test's new client, so it counts sounds from this test
        // only.
        assertEquals(3, client.soundSystem.played.size());
    }

    @Test
    void silencesNonHitsAndCountsHitSounds() {
        Toggle.SILENCE_NON_HITS.on = true;
        Hitreg.muffleAmount = 1;
        play("entity.player.attack.weak", field_15248);
        play("entity.player.burp", field_15248);
        // Three sounds were played but only two were recorded, so exactly one was dropped.
        assertEquals(2, play("entity.zombie.hurt", field_15254));
        Hitreg.muffleAmount = 0;
        play("entity.player.hurt", field_15248);
        assertEquals(2, Hitreg.shouldFilter);
    }
}
