// Stand-in for Minecraft 1.21.1 PassiveEntity (not served here): a breeding age that grows toward 0; below 0 is a baby.
package net.minecraft;

public abstract class class_1296 extends class_1308 {
    private int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

    @Override
    public void method_5773() {
        super.method_5773();
        breedingAge -= Integer.signum(breedingAge);
    }

    public int method_5618() { return breedingAge; }
    public void method_5614(int age) { breedingAge = age; }
    public void method_7217(boolean baby) { method_5614(baby ? -24000 : 0); }

    @Override
    public boolean method_6109() { return breedingAge < 0; }
}
