package you.jass.betterhitreg.utility;

import net.minecraft.class_1282;

// Damage with no hurt animation (see DamageMixin).
public class DontAnimate extends class_1282 {
    public DontAnimate(class_1282 source) {
        super(source.method_48793(), source.method_5526(), source.method_5529());
    }
}
