// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MoveControl {
	protected final Mob mob;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected Operation f_24981_ = Operation.WAIT;
	public MoveControl(Mob mob) { this.mob = mob; }
	public void setWantedPosition(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		f_24981_ = Operation.MOVE_TO;
	}
	public void m_8126_() {
		if (f_24981_ != Operation.MOVE_TO) { mob.zza = 0; return; }
		f_24981_ = Operation.WAIT;
		double dx = f_24975_ - mob.m_20185_(), dz = f_24977_ - mob.m_20189_();
		// Uses horizontal distance only and never jumps toward a higher target, unlike Minecraft.
		if (dx * dx + dz * dz < 2.5E-7) { mob.zza = 0; return; }
		float yaw = (float) (Mth.m_14136_(dz, dx) * 180.0 / Math.PI) - 90.0F;
		mob.m_146922_(Mth.m_14148_(mob.m_146908_(), yaw, 90.0F));
		mob.m_7910_((float) (f_24978_ * mob.m_21133_(Attributes.f_22279_)));
	}
	public enum Operation {
		WAIT, MOVE_TO
	}
}
