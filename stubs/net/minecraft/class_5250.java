// Stand-in for Minecraft's MutableText: a translation key and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String key) { this.key = key; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String toString() { return siblings.isEmpty() ? key : key + siblings; }
}
