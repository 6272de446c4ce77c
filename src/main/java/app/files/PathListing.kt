/*
 * Forwards default-pattern glob listing to GlobFiles, passing "*" when no pattern is given.
 */
package app.files

import java.nio.file.Path

class PathListing : GlobFiles() {
    companion object DefaultListing {
        open fun listGlobDefault(path :Path, glob :String = "*") =
            GlobFiles.listGlobDefault(path, glob)
    }
}
