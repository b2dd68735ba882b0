/*
 * After a wait, and with a small random chance per check, calls method_6179(true) on a cat that is
 * not navigating and fails both method_6181 and method_16086. It keeps that state for a random
 * interval and reverts it on stop. Only the field_18405 control is claimed.
 */
package VelsaVel;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;

public class SitWhenIdleGoal extends class_1352 {
    private final class_1451 cat;
	private int intervalTicks = 0;
	private int cooldownTicks = 0;

	public SitWhenIdleGoal(class_1451 cat) {
		this.cat = cat;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
	}

	private void resetInterval() {
		this.intervalTicks = (6 + cat.method_59922().method_43048(6)) * 20;
	}

	private void resetCooldown() {
		this.cooldownTicks = (12 + cat.method_59922().method_43048(6)) * 20;
	}
	
	@Override
	public boolean method_6264() {
		if (this.cooldownTicks > 0) {
			this.cooldownTicks--;
			return false;
		}
		// Once the cooldown is over, each check has a 0.0007 chance, which averages about one
		// start per 1430 eligible checks.
		return 
			!cat.method_5942().method_23966()
			&& !cat.method_6181()
			&& !cat.method_16086()
			&& Math.random() < 0.0007
			&& EnhancedCatsConfig.INSTANCE.sitWhenIdle;
	}

	@Override
	public boolean method_6266() {
		return --this.intervalTicks > 0 && EnhancedCatsConfig.INSTANCE.sitWhenIdle;
	}

	@Override
    public void method_6269() {
        resetInterval();
        // The cooldown is set at start, so its length does not depend on how long the goal runs.
        resetCooldown();
		this.cat.method_6179(true);

    }

	@Override
	public void method_6270() {
		this.cat.method_6179(false);
	}
}
