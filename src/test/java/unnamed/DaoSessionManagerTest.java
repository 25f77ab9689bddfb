/*
 * Checks that DaoSessionManager keeps in-flight message rows per user session: rows saved under u1
 * are not seen after switching to u2, are still there after closing and reopening u1, and are
 * removed by clearTempMessages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.db.greendao.MessageTempEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionManagerTest {

    @Test
    public void inFlightMessagesAreKeptPerUser() {
        DaoSessionManager manager = DaoSessionManager.getInstance();
        manager.getSession("u1");
        manager.saveTemp(new MessageTempEntity("chat1", "fp1"));
        manager.saveTemp(new MessageTempEntity("chat1", "fp2"));
        // Removing fp1 from chat1 must leave only fp2, which the reopened u1 session reads back
        // below.
        manager.removeTemp(new MessageTempEntity("chat1", "fp1"));

        manager.getSession("u2");
        assertTrue(manager.getTempMessages().isEmpty());

        // Closing before reopening u1 shows the rows were written through the session, not just
        // held in memory.
        manager.close();
        manager.getSession("u1");
        List<MessageTempEntity> temps = manager.getTempMessages();
        assertEquals(1, temps.size());
        assertEquals("chat1", temps.get(0).getChatId());
        assertEquals("fp2", temps.get(0).getFp());

        manager.clearTempMessages();
        assertTrue(manager.getTempMessages().isEmpty());
        // The session is closed at the end so the next test opens its own.
        manager.close();
    }
}
