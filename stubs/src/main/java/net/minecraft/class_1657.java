// Minecraft stand-in
package net.minecraft;
public class class_1657 extends class_1309 {
    public int lastAttackedTicks;
    /**
     * Fixed 5-tick cooldown; in Minecraft the length follows attack speed.
     */
    public float method_7261(float baseTime) { return Math.min(1, (lastAttackedTicks + baseTime) / 5); }
    public void method_7350() { lastAttackedTicks = 0; }
    public class_3414 method_6011(class_1282 source) { return new class_3414(new class_2960("entity.player.hurt")); }
    public class_3419 method_5634() { return class_3419.field_15248; }
}
