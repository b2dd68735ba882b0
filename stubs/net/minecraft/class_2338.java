// Stand-in for Minecraft 1.21.1 BlockPos (not served here).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    public class_2338 method_10093(class_2350 d) {
        return method_10069(d.method_10148(), d.method_10164(), d.method_10165());
    }

    private static final Map<List<Integer>, List<class_2338>> OFFSETS = new HashMap<>();

    /** Every position in the box around center, nearest (by Manhattan distance) first. */
    public static Iterable<class_2338> method_25996(class_2338 center, int rangeX, int rangeY, int rangeZ) {
        List<class_2338> offsets = OFFSETS.computeIfAbsent(List.of(rangeX, rangeY, rangeZ), range -> {
            List<class_2338> all = new ArrayList<>();
            for (int dx = -rangeX; dx <= rangeX; dx++)
                for (int dy = -rangeY; dy <= rangeY; dy++)
                    for (int dz = -rangeZ; dz <= rangeZ; dz++) all.add(new class_2338(dx, dy, dz));
            all.sort(Comparator.comparingInt(p -> Math.abs(p.method_10263()) + Math.abs(p.method_10264()) + Math.abs(p.method_10260())));
            return all;
        });
        // Each position yielded here is a new object, while Minecraft's iterateOutwards keeps
        // changing one mutable position, so there a kept value must be copied first.
        return () -> offsets.stream().map(o -> center.method_10069(o.method_10263(), o.method_10264(), o.method_10260())).iterator();
    }
}
