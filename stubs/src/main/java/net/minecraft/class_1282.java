// Minecraft stand-in
package net.minecraft;
public class class_1282 {
    private final class_6880 type;
    private final class_1297 source, attacker;
    public class_1282(class_6880 type, class_1297 attacker) { this(type, attacker, attacker); }
    public class_1282(class_6880 type, class_1297 source, class_1297 attacker) { this.type = type; this.source = source; this.attacker = attacker; }
    public class_6880 method_48793() { return type; }
    public class_1297 method_5526() { return source; }
    public class_1297 method_5529() { return attacker; }
}
