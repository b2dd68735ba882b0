// Stand-in for Minecraft 1.21.1 Random (not served here): a seeded java.util.Random.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return random.nextInt(bound); }
            public float method_43057() { return random.nextFloat(); }
        };
    }

    int method_43048(int bound);

    float method_43057();
}
