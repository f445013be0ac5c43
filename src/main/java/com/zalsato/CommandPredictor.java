/*
 * Predicts the next command in a series by treating each number inside the commands as its own
 * sequence. predictCommand keeps the trailing run of commands whose text matches the last one once
 * numbers are removed, and splits them into tokens. For each token position it collects the values
 * across commands, and predictNextNumber extrapolates them, preferring repeatingPattern over
 * linearPattern and falling back to the last value. The results replace the numbers in a copy of
 * the last command's tokens.
 */
package com.zalsato;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandPredictor {
    /**
     * Matches an optional minus sign, digits and an optional fraction, so "-1.5" is one number
     * while the "." in "1." stays a separate character.
     */
    private static final String NUMBER_REGEX = "-?\\d+(\\.\\d+)?";

    public static String predictCommand(List<String> previousCommands) {
        // Keep only the trailing commands that match the last command once numbers are removed
        {
            List<String> filtered = new ArrayList<>();
            // An empty list throws NoSuchElementException here. Example: for ["say x", "tp 1 0",
            // "tp 2 0"] the pattern is "tp  ", so the loop keeps "tp 2 0" and "tp 1 0", stops at
            // "say x", and addFirst keeps them in their original order.
            String lastPattern = previousCommands.getLast().replaceAll(NUMBER_REGEX, "");

            for (int i = previousCommands.size() - 1; i >= 0; i--) {
                String cmd = previousCommands.get(i);
                String pattern = cmd.replaceAll(NUMBER_REGEX, "");
                if (!pattern.equals(lastPattern)) {
                    break;
                }
                filtered.addFirst(cmd);
            }
            previousCommands = filtered;
        }


        List<List<String>> tokenizedCommands = new ArrayList<>();
        int maxLength = 0;


        // Split every command into number tokens and single characters
        for (String command : previousCommands) {

            List<String> tokens = new ArrayList<>();
            // Each match is either a whole number or one character, so "tp 1 0" becomes [t, p, "
            // ", 1, " ", 0].
            Matcher m = Pattern.compile(NUMBER_REGEX + "|.").matcher(command);

            while (m.find()) {
                tokens.add(m.group());
            }
            tokenizedCommands.add(tokens);
            if (tokens.size() > maxLength) {
                maxLength = tokens.size();
            }
        }

        System.out.println(tokenizedCommands);

        List<Double> predictedNumbers = new ArrayList<>();

        // Predict the next value for every token position that holds a number in any command
        for (int i = 0; i < maxLength; i++) {
            boolean allText = true;

            for (List<String> tokens : tokenizedCommands) {
                // A command with fewer than i + 1 tokens counts as text here, but as the number 0
                // in the next loop.
                String token = i < tokens.size() ? tokens.get(i) : "";
                if (token.matches(NUMBER_REGEX)) {
                    allText = false;
                    break;
                }
            }

            if (!allText) {
                List<Double> numberSequence = new ArrayList<>();

                for (List<String> tokens : tokenizedCommands) {
                    String token = i < tokens.size() ? tokens.get(i) : "0";
                    if (token.matches(NUMBER_REGEX)) {
                        numberSequence.add(Double.parseDouble(token));
                    } else {
                        numberSequence.add(0D);
                    }
                }
                // predictedNumbers grows in position order, with one entry per numeric column.
                // Example: the columns [1, 2] and [0, 0] from "tp 1 0" and "tp 2 0" give 3 and 0,
                // so the result is "tp 3 0".
                predictedNumbers.add(predictNextNumber(numberSequence));
            }
        }

        // Replace the numbers of the last command with the predicted ones
        List<String> lastTokens = new ArrayList<>(tokenizedCommands.getLast());
        int numberIndex = 0;
        for (int i = 0; i < lastTokens.size(); i++) {
            if (lastTokens.get(i).matches(NUMBER_REGEX)) {
                double predicted = predictedNumbers.get(numberIndex);
                // A token without "." is written as a whole number by Math.round, so 2.6 becomes
                // "3"; any other token is rounded to three places, so 1.23456 becomes "1.235".
                boolean wasInt = !lastTokens.get(i).contains(".");
                if (wasInt) {
                    lastTokens.set(i, String.valueOf(Math.round(predicted)));
                } else {
                    lastTokens.set(i, String.valueOf(Math.round(predicted * 1000) / 1000D));
                }
                numberIndex++;
            }
        }

        StringBuilder predictedCommand = new StringBuilder();
        for (String t : lastTokens) {
            predictedCommand.append(t);
        }
        return predictedCommand.toString();
    }

    private static double predictNextNumber(List<Double> seq) {
        int n = seq.size();
            if (n == 0) {
            return 0;
            }
            Double repeating = repeatingPattern(seq);

            Double linear = linearPattern(seq);

            // A repeating match takes priority over a linear one.
            if (repeating != null && linear != null) {
                return repeating;
            }
            if (repeating != null) {
                return repeating;
            }
            if (linear != null) {
                return linear;
            }

            return seq.get(n - 1);
    }

    // Groups equal consecutive values into [value, count] runs and continues the step between the last two runs
    private static Double linearPattern(List<Double> seq) {
        // Example: [1, 1, 2, 2] gives the runs [1, 2] and [2, 2]; the counts match, so the step of
        // 1 is added to the last value, giving 3. For [1, 1, 2] the counts are 2 and 1, so the
        // result is null.
        int n = seq.size();
            List<List<Double>> compressed = new ArrayList<>();

            for (Double value : seq) {
                if (!compressed.isEmpty() && value.equals(compressed.getLast().getFirst())) {
                    compressed.getLast().set(1, compressed.getLast().get(1) + 1);
                } else {
                    compressed.add(new ArrayList<>(List.of(value, 1D)));
                }
            }

            if (compressed.size() >= 2 && compressed.getLast().get(1).equals(compressed.get(compressed.size() - 2).get(1))) {
                Double diff = compressed.getLast().getFirst() - compressed.get(compressed.size() - 2).getFirst();
                return seq.get(n - 1) + diff;
            } else {
                return null;
            }
    }

    // Looks for an earlier window whose start matches the end of the sequence and takes the value that followed
    private static Double repeatingPattern(List<Double> seq) {
        int n = seq.size();
            Double predictedValue = null;
            // i is the window length and j the tail length, and the window is the i values that
            // end j places before the end. Windows holding a single distinct value are skipped,
            // and later matches overwrite earlier ones. Example: for [1, 2, 3, 1, 2], i = 3 and j
            // = 2 compare the window [1, 2, 3] with the tail [1, 2] and predict window[2 % 3] = 3.
            for (int i = 1; i <= n; i++) {
                for (int j = 1; j <= i; j++) {
                    List<Double> tail = seq.subList(n - j, n);

                    List<Double> window = (n - i - j >= 0) ? seq.subList(n - i - j, n - j) : new ArrayList<>();

                    if (!window.isEmpty() && window.subList(0, tail.size()).equals(tail) && window.stream().distinct().count() > 1) {
                        predictedValue = window.get(tail.size() % window.size());
                    }
                }
            }
            return predictedValue;
    }
}
