// Stand-in for Mojang's Brigadier RootCommandNode (not served here).
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super(null, source -> true); }

    @Override
    public String getName() { return ""; }
}
