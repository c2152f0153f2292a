package files

/** A file an export produced, as handed on to the share sheet. */
class FileResult<T>(val data: T)
