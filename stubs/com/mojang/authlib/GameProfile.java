// Stand-in for Mojang's authlib GameProfile (not served here): a player's id.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;

    /**
     * The name is dropped, unlike authlib, which keeps it.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
    }

    public UUID getId() { return id; }
}
