package app.files

import java.nio.file.Files
import java.nio.file.Path

/**
 * File system functionality allowing glob searches for listing directory
 * contents.
 */
open class GlobFiles : FileSystemExtension() {
    /**
     * Lists only the direct entries of one directory. The glob is matched against each entry's
     * name, not its full path.
     */
    companion object GlobFilesExtended {
        /**
         * Lists the entries of the directory [path] whose names match
         * the pattern [glob].
         *
         * @param path The directory to list
         * @param glob The glob pattern 
         * @return [List] of the matching entries
         */
        open fun listGlob(path :Path, glob :String ) :List<Path> {
            var listing = mutableListOf<Path>()

            // use closes the stream even if iteration throws. Entries are copied out first because
            // a DirectoryStream can be iterated only once.
            Files.newDirectoryStream(path, glob).use { result ->
                result.forEach { entry ->
                    listing.add(entry)
                }
            }

            return listing
        }

        /**
         * An omitted glob of "*" matches every entry name.
         */
        open fun listGlobDefault(path :Path, glob :String = "*") = listGlob(path, glob)
    }
}
