// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

public record Animation(String name) {
	public interface LoopType {
		LoopType LOOP = new LoopType() { };
	}
}
