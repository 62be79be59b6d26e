// Stand-in host output: every message, sound or screen change that reaches the player, one tagged line
// each, printed and kept for the tests.
package standin;

import java.util.ArrayList;
import java.util.List;

public class Console {
    public static final List<String> LINES = new ArrayList<>();

    public static synchronized void print(String tag, String text) {
        String line = "[" + tag + "] " + text;
        LINES.add(line);
        System.out.println(line);
    }
}
