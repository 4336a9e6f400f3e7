// Minecraft stand-in
package net.minecraft;
public class class_1309 extends class_1297 {
    private class_1282 field_6276;
    private long field_6226;
    public int field_6254, field_6235;
    public final class_8080 field_42108 = new class_8080();
    public class_1799 mainHand = new class_1799(new class_1792("Air"));
    public boolean usingItem;
    public void method_48922(class_1282 source) {
        field_42108.method_48567(1.5F);
        field_6008 = 20;
        field_6254 = 10;
        field_6235 = field_6254;
        class_3414 sound = method_6011(source);
        if (sound != null) method_6013(source);
        field_6276 = source;
        field_6226 = method_73183().method_75260();
    }
    public class_3414 method_6011(class_1282 source) { return new class_3414(new class_2960("entity.generic.hurt")); }
    protected void method_6013(class_1282 source) {
        class_310.method_1551().soundSystem.method_4854(new class_1109(method_6011(source).id(), method_5634()));
    }
    public boolean method_24518(class_1792 item) { return mainHand.method_7909() == item; }
    public boolean method_6115() { return usingItem; }
    /**
     * Always false in this stub, as is method_6101, unlike Minecraft, which checks active effects
     * and climbing.
     */
    public boolean method_6059(class_6880 effect) { return false; }
    public class_1799 method_6047() { return mainHand; }
    public boolean method_6101() { return false; }
}
