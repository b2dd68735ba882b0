// Stand-in for Minecraft 1.21.1 ResourcePackInfo (not served here).
package net.minecraft;

import java.util.Optional;

public final class class_9224 {
    final String id;

    public class_9224(String id, class_2561 title, class_5352 source, Optional<class_9226> knownPackInfo) { this.id = id; }
}
