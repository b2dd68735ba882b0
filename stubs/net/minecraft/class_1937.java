// Stand-in for Minecraft 1.21.1 World (not served here): block states by position (air elsewhere), a list of
// entities, weather and time of day; sky visibility comes from the blocks above. Sounds and particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922, class_1924 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<List<Integer>, Integer> columnTops = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected boolean raining, thundering;
    protected long timeOfDay;
    /** What was played and shown in this world, for a run to read. */
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Always true, even when the state is unchanged, unlike Minecraft, which returns false then.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        List<Integer> column = List.of(pos.method_10263(), pos.method_10260());
        if (!state.method_26215()) {
            blocks.put(pos, state);
            columnTops.merge(column, pos.method_10264(), Math::max);
        } else if (blocks.remove(pos) != null) {
            columnTops.remove(column);
            for (class_2338 block : blocks.keySet()) {
                if (List.of(block.method_10263(), block.method_10260()).equals(column)) columnTops.merge(column, block.method_10264(), Math::max);
            }
        }
        return true;
    }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }

    /** Sets the block to air; drops are not rebuilt. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return !method_22347(pos) && method_8501(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8311(class_2338 pos) {
        return columnTops.getOrDefault(List.of(pos.method_10263(), pos.method_10260()), Integer.MIN_VALUE) <= pos.method_10264();
    }

    public boolean method_8419() { return raining; }
    public boolean method_8546() { return thundering; }
    public boolean method_8530() { return timeOfDay % 24000 < 13000; }
    /** The Y above the column's highest block, or the world's bottom (-64) where the column is empty. */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) { return columnTops.getOrDefault(List.of(x, z), -65) + 1; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    @Override
    public List<? extends class_1657> method_18456() { return method_8390(class_1657.class, new class_238(-3e7, -64, -3e7, 3e7, 320, 3e7), p -> true); }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
}
