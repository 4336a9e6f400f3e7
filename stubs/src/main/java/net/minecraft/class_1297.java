// Minecraft stand-in
package net.minecraft;
public class class_1297 {
    private final class_1937 world = class_310.method_1551().field_1687;
    private int field_5986 = world.entities.size() + 1;
    public int field_6008;
    public boolean dead, invulnerable, sprinting;
    public class_243 pos = class_243.field_1353;
    /**
     * Unlike Minecraft, constructing one adds it to the current client's world list, so ticks and
     * packets reach it.
     */
    public class_1297() { world.entities.add(this); }
    public int method_5628() { return field_5986; }
    public boolean method_5805() { return !dead; }
    public boolean method_5655() { return invulnerable; }
    public boolean method_5767() { return false; }
    public boolean method_5624() { return sprinting; }
    public boolean method_24828() { return true; }
    public boolean method_5799() { return false; }
    public boolean method_5765() { return false; }
    public boolean method_5851() { return false; }
    public int method_22861() { return 0xFFFFFF; }
    public class_243 method_18798() { return class_243.field_1353; }
    public class_243 method_73189() { return pos; }
    public class_1937 method_73183() { return world; }
    public class_3419 method_5634() { return class_3419.field_15254; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_48922(class_1282 source) {}
}
