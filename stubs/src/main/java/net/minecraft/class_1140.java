// Minecraft stand-in
package net.minecraft;
public class class_1140 {
    public enum class_11518 { STARTED }
    public final java.util.List<class_1113> played = new java.util.ArrayList<>();
    /**
     * Records sounds instead of playing them.
     */
    public class_11518 method_4854(class_1113 sound) {
        new class_4235.class_4236().method_19735(source -> played.add(sound));
        return class_11518.STARTED;
    }
}
