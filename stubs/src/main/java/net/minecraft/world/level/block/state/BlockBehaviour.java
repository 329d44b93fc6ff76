// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public static class Properties {
		boolean solid = true;
		boolean air;
		boolean replaceable;
		int light;
		FluidState fluid = Fluids.EMPTY.m_76145_();
		public static Properties m_284310_() { return new Properties(); }
		/**
		 * Returns the shared object rather than a copy as Minecraft does, so edits alter the
		 * source block.
		 */
		public static Properties m_60926_(BlockBehaviour block) { return block.properties; }
		public Properties noCollission() { solid = false; return this; }
		public Properties air() { air = true; return replaceable().noCollission(); }
		public Properties replaceable() { replaceable = true; return this; }
		public Properties lightLevel(int level) { light = level; return this; }
		public Properties liquid(FluidState fluid) { this.fluid = fluid; return replaceable().noCollission(); }
	}
}
