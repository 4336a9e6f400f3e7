// Minecraft stand-in
package net.minecraft;
public class class_634 {
    /**
     * The stub scans a plain list, calls method_48922 on every entity with that id and passes the
     * packet's own source, whereas Minecraft's handler runs on the client thread and rebuilds the
     * source from ids in the packet.
     */
    public void method_49034(class_8143 packet) {
        for (class_1297 entity : class_310.method_1551().field_1687.entities) if (entity.method_5628() == packet.entityId()) entity.method_48922(packet.source());
    }
}
