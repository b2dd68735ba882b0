// Stand-in for Minecraft 1.21.1 GoalSelector (not served here): starts, ticks and stops goals by priority and controls.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();
    private final Map<class_1352.class_4134, class_4135> goalsByControl = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) { goals.add(new class_4135(priority, goal)); }

    public Set<class_4135> method_35115() { return goals; }

    /**
     * Unlike Minecraft's GoalSelector, no control can be disabled here, so only method_6266
     * returning false stops a running goal.
     */
    public void method_6275() {
        for (class_4135 g : goals) if (g.method_19056() && !g.method_19058().method_6266()) g.stop();
        goalsByControl.values().removeIf(g -> !g.method_19056());
        for (class_4135 g : goals) {
            if (g.method_19056() || !canReplaceAll(g) || !g.method_19058().method_6264()) continue;
            for (class_1352.class_4134 control : g.method_19058().method_6271()) {
                class_4135 replaced = goalsByControl.put(control, g);
                if (replaced != null) replaced.stop();
            }
            g.start();
        }
        for (class_4135 g : goals) if (g.method_19056()) g.method_19058().method_6268();
    }

    private boolean canReplaceAll(class_4135 g) {
        for (class_1352.class_4134 control : g.method_19058().method_6271()) {
            class_4135 current = goalsByControl.get(control);
            if (current != null && !current.method_19055(g)) return false;
        }
        return true;
    }
}
