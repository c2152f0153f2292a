package source;

/** A source of entries that hands them to an EntryListCallback. */
public interface EntrySource {
}
