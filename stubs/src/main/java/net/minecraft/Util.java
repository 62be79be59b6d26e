// Stand-in for the game's utilities: the platform's link opener prints the link instead.
package net.minecraft;

import standin.Console;

public class Util {
    public static long m_137550_() {
        return System.currentTimeMillis();
    }

    public static OS m_137581_() {
        return OS.INSTANCE;
    }

    public enum OS {
        INSTANCE;

        public void m_137646_(String url) {
            Console.print("url", url);
        }
    }
}
