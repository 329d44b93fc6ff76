// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        private boolean solid = true;
        private boolean air;
        private boolean replaceable;
        private int light;
        private FluidState fluid = Fluids.EMPTY.m_76145_();

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = block.properties, copy = new Properties();
            copy.solid = p.solid;
            copy.air = p.air;
            copy.replaceable = p.replaceable;
            copy.light = p.light;
            copy.fluid = p.fluid;
            return copy;
        }

        public Properties noCollission() { solid = false; return this; }

        public Properties air() { air = true; return replaceable().noCollission(); }

        public Properties replaceable() { replaceable = true; return this; }

        public Properties lightLevel(int level) { light = level; return this; }

        public Properties liquid(FluidState fluid) { this.fluid = fluid; return replaceable().noCollission(); }
    }

    public abstract static class BlockStateBase {
        private final Block owner;

        protected BlockStateBase(Block owner) { this.owner = owner; }

        public boolean m_60713_(Block block) { return owner == block; }

        public int m_60791_() { return owner.properties.light; }

        public boolean m_60795_() { return owner.properties.air; }

        public boolean m_60804_(BlockGetter level, BlockPos pos) { return owner.properties.solid; }

        public boolean m_247087_() { return owner.properties.replaceable; }

        public FluidState m_60819_() { return owner.properties.fluid; }
    }
}
