package source;

/** A source of files that hands their list to a FileListCallback. */
public interface ItemSource {
}
