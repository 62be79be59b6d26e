// Stand-in for the client's connection.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import standin.Console;

public class Connection {
    public void m_129507_(Component reason) {
        Console.print("kick", reason.getString());
    }
}
