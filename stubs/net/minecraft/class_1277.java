// Stand-in for Minecraft 1.21.1 SimpleInventory (not served here): a fixed number of stack slots.
package net.minecraft;

public class class_1277 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        java.util.Arrays.fill(stacks, class_1799.field_8037);
    }

    /** Puts the stack into matching or empty slots (64 at most each); returns what did not fit. */
    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (int i = 0; i < stacks.length && !rest.method_7960(); i++) {
            boolean empty = stacks[i].method_7960();
            if (!empty && stacks[i].method_7909() != rest.method_7909()) continue;
            int has = empty ? 0 : stacks[i].method_7947();
            int moved = Math.min(64 - has, rest.method_7947());
            stacks[i] = new class_1799(rest.method_7909(), has + moved);
            rest.method_7934(moved);
        }
        return rest.method_7960() ? class_1799.field_8037 : rest;
    }

    public int method_18861(class_1792 item) {
        int count = 0;
        for (class_1799 stack : stacks) if (stack.method_7909() == item) count += stack.method_7947();
        return count;
    }

    /** Takes up to count of the item out of the slots; returns what was taken. */
    public class_1799 method_20631(class_1792 item, int count) {
        int taken = 0;
        for (class_1799 stack : stacks) {
            if (stack.method_7909() != item) continue;
            int take = Math.min(count - taken, stack.method_7947());
            stack.method_7934(take);
            taken += take;
        }
        return taken == 0 ? class_1799.field_8037 : new class_1799(item, taken);
    }
}
