// Stand-in for Fabric Loader's ModMetadata (not served here).
package net.fabricmc.loader.api.metadata;

public interface ModMetadata {
    String getId();
}
