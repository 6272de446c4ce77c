/*
 * Checks glob listing in a temporary directory holding two .txt files and one .md file.
 */
package app.files

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

class GlobFilesTest {
    @Test
    fun listsTheNamesMatchingTheGlob() {
        val dir = Files.createTempDirectory("glob")
        listOf("a.txt", "b.txt", "c.md").forEach { Files.createFile(dir.resolve(it)) }

        // The names are sorted before comparing, so the order of the listing does not matter.
        assertEquals(listOf("a.txt", "b.txt"), GlobFiles.listGlob(dir, "*.txt").map { it.fileName.toString() }.sorted())
        // The default glob is expected to match all three files.
        assertEquals(3, PathListing.listGlobDefault(dir).size)
    }
}
