/*
 * Keeps a bounded, time-stamped list of diagnostic lines in memory. Writers call record, and
 * readers get a snapshot copy. EntryTracker logs a line only when the server entry changes,
 * through the same record method.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the latest diagnostic lines in memory (boot races, config fetches, entry changes), each
 * with its time, for the log popup on the server setup screen.
 */
public final class DiagnosticRecorder {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final DiagnosticRecorder INSTANCE = new DiagnosticRecorder();
    /**
     * Past this many lines, the oldest line is dropped.
     */
    private static final int MAX_RECORDS = 200;

    private final List<String> records = new ArrayList<>();
    private final EntryTracker entryTracker = new EntryTracker();

    private DiagnosticRecorder() {
    }

    public static DiagnosticRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String line) {
        // Locale.US keeps the digits of the time stamp ASCII in every app language.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        records.add(time + " " + line);
        // Removes one line per addition, so the list stays at 200 lines at most.
        if (records.size() > MAX_RECORDS) {
            records.remove(0);
        }
    }

    public synchronized List<String> getRecords() {
        // Returns a copy, so callers can iterate over it while other threads keep recording.
        return new ArrayList<>(records);
    }

    public EntryTracker getEntryTracker() {
        return entryTracker;
    }

    /** Records each change of the server entry (enterprise code or domain). */
    public final class EntryTracker {
        private String lastEntry;

        /**
         * Locks the tracker and then, inside record, the recorder. A null entry or an unchanged
         * entry records nothing. The first change shows "null -> entry". Codes and domains share
         * lastEntry.
         */
        public synchronized void recordEntryChange(String entry, boolean isDomain) {
            if (entry != null && !entry.equals(lastEntry)) {
                record("entry " + (isDomain ? "domain " : "code ") + lastEntry + " -> " + entry);
                lastEntry = entry;
            }
        }
    }
}
