// Minecraft stand-in
package net.minecraft;
public class class_4235 {
    public static class class_4236 { public void method_19735(java.util.function.Consumer<class_4236> action) { action.accept(this); } }
}
