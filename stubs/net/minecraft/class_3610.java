// Stand-in for Minecraft 1.21.1 FluidState (not served here): the fluid tag a block's fluid is in, if any.
package net.minecraft;

public final class class_3610 {
    private final class_6862<class_3611> tag;

    class_3610(class_6862<class_3611> tag) { this.tag = tag; }

    public boolean method_15767(class_6862<class_3611> other) { return tag == other; }
}
