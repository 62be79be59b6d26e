// Stand-in for Forge's capabilities that the mod names.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.ItemStackHandler;

public class ForgeCapabilities {
    public static final Capability<ItemStackHandler> ITEM_HANDLER = new Capability<>();
}
