// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().air());
	public static final Block f_50069_ = new Block(Properties.m_284310_());
	public static final Block f_50440_ = new Block(Properties.m_284310_());
	public static final Block f_49992_ = new Block(Properties.m_284310_());
	public static final Block f_49994_ = new Block(Properties.m_284310_());
	public static final Block f_49990_ = new Block(Properties.m_284310_().liquid(Fluids.f_76193_.m_76145_()));
	public static final Block f_50191_ = new Block(Properties.m_284310_().noCollission().replaceable());
	public static final Block f_50141_ = new Block(Properties.m_284310_().lightLevel(15));
	public static final Block f_50081_ = new Block(Properties.m_284310_().noCollission().lightLevel(14));
	public static final Block MAGMA_BLOCK = new Block(Properties.m_284310_().lightLevel(3));
}
