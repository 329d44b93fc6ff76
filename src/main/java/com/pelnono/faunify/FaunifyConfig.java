/*
 * Defines a Forge config spec with two boolean options, each in its own section: an
 * animation-style switch that defaults to false and a bug-net replacement switch that defaults to
 * true.
 */
package com.pelnono.faunify;

import net.minecraftforge.common.ForgeConfigSpec;

public class FaunifyConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue OLD_ANIMATION;
    public static final ForgeConfigSpec.BooleanValue REPLACE_NET;

    static {
        BUILDER.push("Animation Settings");
        OLD_ANIMATION = BUILDER.comment("Use the old animation style")
                .define("oldAnimationStyle", false);
        BUILDER.pop();

        BUILDER.push("Compatibility Settings");
        REPLACE_NET = BUILDER.comment("Disable Naturalist's Bug Net to use Faunify's Bug Net")
                .define("replaceNet", true);
        BUILDER.pop();

        // SPEC is built only after every push has its matching pop. The two value handles above
        // hold nothing readable until SPEC is registered and its file is loaded.
        SPEC = BUILDER.build();
    }
}
