/*
 * Keeps a static map from each German word to an ordered set of its Amharic meanings, which
 * loadrecords fills and lookup reads. main loads the list before reading any input, and the map is
 * never cleared, so all callers in one JVM share it.
 */
package amh.ger.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Starts the dictionary and holds the word list that OtherRecords loads. Each German word is filed
 * with its Amharic meanings in the order they were passed, each meaning written as the Ethiopic
 * word followed by its transliteration in brackets.
 */
public class Menu {

    /** The meanings of each German word, keyed by the word exactly as OtherRecords writes it. */
    private static final Map<String, Set<String>> RECORDS = new HashMap<>();

    /**
     * Files one record under its German word, after any meanings already filed there. A record
     * with the same three fields as one already filed is not filed again, so running
     * OtherRecords.check() twice does not double the meanings.
     */
    public static void loadrecords(String german, String amharic, String transliteration) {
        // The LinkedHashSet keeps the order in which meanings were first filed and drops a
        // repeated string. The key is stored exactly as given, so lookup, which trims and
        // lower-cases its input, reaches only keys filed in lower case without outer spaces.
        RECORDS.computeIfAbsent(german, key -> new LinkedHashSet<>())
                .add(amharic + " (" + transliteration + ")");
    }

    /**
     * Returns the meanings of a German word in the order they were filed, or an empty list if the
     * word is not in the list. Spaces around the word and its letter case are ignored.
     */
    static List<String> lookup(String german) {
        Set<String> meanings = RECORDS.get(german.trim().toLowerCase(Locale.ROOT));
        // List.copyOf returns an unmodifiable snapshot, so callers cannot change the filed set.
        return meanings == null ? List.of() : List.copyOf(meanings);
    }

    /**
     * Loads the word list, then reads German words from standard input, one a line, and prints
     * the meanings of each on lines of their own. An empty line or the end of input ends it.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush and UTF-8 make each Ethiopic line appear at once and intact, whatever the
        // platform's default charset.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        out.println("German word (an empty line ends):");
        String line;
        // isBlank means a line of only spaces also ends the loop. For example, the input "als\n
        // \nzoll" answers als and never reads zoll.
        while ((line = in.readLine()) != null && !line.isBlank()) {
            List<String> meanings = lookup(line);
            if (meanings.isEmpty()) {
                // The word is echoed trimmed, and the forEach below then prints nothing for the
                // empty list.
                out.println("not found: " + line.trim());
            }
            meanings.forEach(out::println);
        }
    }

}
