package app.files

/**
 * Intermediate level of the file listing class hierarchy.
 */
open class FileSystemExtension : FileSystemBase() {

}
