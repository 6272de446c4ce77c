package app.files

/**
 * Root of the file listing class hierarchy.
 */
open class FileSystemBase {
}
