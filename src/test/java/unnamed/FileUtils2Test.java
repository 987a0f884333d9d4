/*
 * Writes a two-line UTF-8 file into a JUnit temporary folder, then expects readFileText to return
 * its text joined without line breaks, and null for a missing name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtils2Test {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsFileTextOrNullWhenMissing() throws Exception {
        File dir = tmp.getRoot();
        // The non-ASCII first line checks UTF-8 decoding, and the expected "第一行line2" shows each
        // newline is dropped rather than replaced.
        Files.write(new File(dir, "t.txt").toPath(), "第一行\nline2\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("第一行line2", FileUtils2.readFileText(dir.getPath(), "t.txt"));
        assertNull(FileUtils2.readFileText(dir.getPath(), "missing.txt"));
    }
}
