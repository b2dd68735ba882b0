// Stand-in for Minecraft 1.21.1 TameableEntity (not served here): tamed, an owner found among the world's players, sitting.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private boolean tamed, sitting, inSittingPose;
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public boolean method_6181() { return tamed; }
    /**
     * The second argument is ignored here, whereas Minecraft re-applies the tamed attributes when
     * it is true.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; }
    public void method_6174(UUID uuid) { ownerUuid = uuid; }

    public void method_6170(class_1657 player) {
        method_6173(true, true);
        method_6174(player.method_5667());
    }

    public class_1309 method_35057() { return ownerUuid == null ? null : method_37908().method_18470(ownerUuid); }

    public boolean method_6172() { return inSittingPose; }
    public void method_6179(boolean inSittingPose) { this.inSittingPose = inSittingPose; }
    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
}
