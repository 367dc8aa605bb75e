/*
 * Checks that loading the shared static word list can be repeated, and that main answers words
 * typed on standard input. The test swaps System.in and System.out around the call to main.
 */
package amh.ger.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

/** Tests the two jobs of the dictionary: loading the word list and looking a word up. */
public class MenuTest {

    /** The four meanings of "als", in the order OtherRecords passes them. */
    private static final List<String> ALS = List.of(
            "እንዴት (ənədetə)", "እንደ (ənədä)", "ጊዜ (gize)", "ላይ ሳለ (layə salä)");

    /** Loading files repeated words in source order, keeps spaced keys, and never doubles. */
    @Test
    public void checkLoadsTheWordListOnce() {
        OtherRecords.check();
        assertEquals(ALS, Menu.lookup("als"));
        assertEquals(List.of("የበለጠ (yäbälät'ä)"), Menu.lookup("am besten"));
        // A second load must leave als at four meanings, which holds only because loadrecords
        // drops repeated records.
        OtherRecords.check();
        assertEquals(ALS, Menu.lookup("als"));
    }

    /** Main answers typed words, whatever their case, until an empty line. */
    @Test
    public void mainPrintsTheMeaningsOfTypedWords() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The blank line stops main, so zoll after it is never looked up and has no line in the
        // expected output.
        System.setIn(new ByteArrayInputStream(
                "Abendessen\nals\nxyzzy\n\nzoll\n".getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // Restoring the saved streams in finally keeps a failing main from leaving later tests
        // with the fake input and output.
        try {
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        String expected = "German word (an empty line ends):\nእራት (əratə)\n"
                + String.join("\n", ALS) + "\nnot found: xyzzy\n";
        assertEquals(expected, printed.toString(StandardCharsets.UTF_8));
    }

}
