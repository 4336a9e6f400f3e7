package you.jass.betterhitreg.utility;

// red and blue swapped, as GlowMixin swaps them back
public class Render {
    // gold, 0xFFAA00
    public static final int PERFECT_HIT_GLOW = 0x00AAFF;
    // aqua, 0x55FFFF
    public static final int JUMP_RESET_GLOW = 0xFFFF55;
}
