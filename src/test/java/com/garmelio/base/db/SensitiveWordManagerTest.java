/*
 * Checks SensitiveWordManager storage: words written under servers s1 and s2 come back per server,
 * a second insert with the same id replaces the first row, and the word built with 1 in its fourth
 * argument is not returned.
 */
package com.garmelio.base.db;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.db.model.SensitiveWordEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensitiveWordManagerTest {

    @Test
    public void wordsAreStoredPerServerAndOnlyActiveOnesAreRead() {
        SPUtils.getInstance().put("keyDao", "k1");
        SensitiveWordManager manager = SensitiveWordManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        // Releasing first ends any session an earlier test's login left open, so the inserts use
        // the key saved above.
        manager.release(); // a session an earlier test's login opened

        manager.insertOrReplace("s1", Arrays.asList(
                new SensitiveWordEntity(1, 0, 0, 0, "t1", "foo", null),
                new SensitiveWordEntity(2, 0, 0, 1, "t1", "off", null)));
        manager.insertOrReplace("s2", new SensitiveWordEntity(3, 0, 0, 0, "t1", "bar", null));
        // the same id again replaces the row
        manager.insertOrReplace("s1", new SensitiveWordEntity(1, 0, 0, 0, "t2", "foo2", null));
        manager.release();

        List<SensitiveWordEntity> words = manager.getSensitiveWord("s1");
        // s1 held ids 1 and 2; id 1 was replaced by foo2 and id 2 carries the 1 flag, so exactly
        // one word is expected.
        assertEquals(1, words.size());
        assertEquals("foo2", words.get(0).getWordText());
        assertEquals("s1", words.get(0).getServer());
        assertEquals("bar", manager.getSensitiveWord("s2").get(0).getWordText());
    }
}
