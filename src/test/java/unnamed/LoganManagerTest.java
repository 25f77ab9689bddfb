/*
 * Writes one custom line through LoganManager, flushes it, and expects today's file in the log
 * directory under the app's files dir to have grown, with its name among the keys of
 * loadTimestamps.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LoganManagerTest {

    @Test
    public void aLogWrittenAfterAppStartLandsInTodaysFile() {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), LoganManager.getInstance().getLogan().getLogDirName());
        File today = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        // File.length() returns 0 for a missing file, so the check works whether or not earlier
        // logs already exist today.
        long before = today.length();

        LoganManager.getInstance().logCustom("test", "a log line");
        // Flushing first makes sure the line is on disk before the file length is read again.
        LoganManager.getInstance().flush();

        assertTrue(today.isFile());
        assertTrue(today.length() > before);
        assertTrue(LoganManager.getInstance().loadTimestamps().containsKey(today.getName()));
    }
}
