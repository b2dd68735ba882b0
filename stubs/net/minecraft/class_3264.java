// Stand-in for Minecraft 1.21.1 ResourceType (not served here).
package net.minecraft;

public enum class_3264 {
    field_14188("assets"), field_14190("data");

    private final String directory;

    class_3264(String directory) { this.directory = directory; }

    public String method_14413() { return directory; }
}
