// Stand-in for brigadier's dispatcher: walks literals and word arguments whose requirement the source
// meets, runs the last node's command, and refuses unknown or incomplete input.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

    /**
     * Returns the builder itself, whereas brigadier's register returns the built
     * LiteralCommandNode.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split("\\s+");
        Map<String, Object> arguments = new HashMap<>();
        List<? extends ArgumentBuilder<S, ?>> options = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : words) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : options)
                if (child.requirement.test(source) && child instanceof LiteralArgumentBuilder<?> lit && lit.literal.equals(word))
                    next = child;
            // Brigadier tries parsing every argument child and keeps the best result. Here the
            // first argument whose requirement passes is taken, without trying the others.
            for (ArgumentBuilder<S, ?> child : options)
                if (next == null && child.requirement.test(source) && child instanceof RequiredArgumentBuilder<?, ?> arg) {
                    arguments.put(arg.name, arg.type.parse(word));
                    next = child;
                }
            if (next == null)
                throw new CommandSyntaxException("Unknown or incomplete command, see below for error at position " + input.indexOf(word) + ": " + input);
            node = next;
            options = next.children;
        }
        if (node == null || node.command == null)
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error at position " + input.length() + ": " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
