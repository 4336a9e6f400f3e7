/*
 * Thin wrappers over game calls. hasSharpness checks whether any enchantment entry on the player's
 * main-hand stack matches class_1893.field_9118, and it needs a player to exist; getBasePosition
 * returns method_73189 of the given entity.
 */
package you.jass.betterhitreg.utility;

import net.minecraft.class_1297;
import net.minecraft.class_1893;
import net.minecraft.class_243;

import you.jass.betterhitreg.hitreg.Hitreg;

public class MultiVersion {
    public static boolean hasSharpness() {
        return Hitreg.client.field_1724.method_6047().method_58657().method_57534().stream().anyMatch(entry -> entry.method_40225(class_1893.field_9118));
    }

    public static class_243 getBasePosition(class_1297 entity) {
        return entity.method_73189();
    }
}
