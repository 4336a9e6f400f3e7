// Minecraft stand-in
package net.minecraft;
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_1937 field_1687 = new class_1937();
    public final class_315 field_1690 = new class_315();
    public final java.io.File field_1697;
    public final class_1140 soundSystem = new class_1140();
    public class_310(java.io.File runDirectory) {
        instance = this;
        field_1697 = runDirectory;
        net.fabricmc.loader.ModClassLoader.startClient();
    }
    public static class_310 method_1551() { return instance; }
    /**
     * Only advances time and entity counters, unlike Minecraft's full client tick.
     */
    public void method_1574() {
        field_1687.time++;
        for (class_1297 entity : field_1687.entities) {
            if (entity.field_6008 > 0) entity.field_6008--;
            if (entity instanceof class_1309 living && living.field_6235 > 0) living.field_6235--;
            if (entity instanceof class_1657 player) player.lastAttackedTicks++;
        }
    }
}
