/*
 * Opens the per-user contact database for user "u1" through UpgradeContactHelper with an
 * encryption key, and inserts two contacts after computing their pinyin keys. It clears the
 * session and reads the contacts back by initial letter and by primary key. This checks that the
 * stored word, pinyin and jianpin come from the nickname, or from the remarks when remarks are
 * set.
 */
package com.garmelio.imsdk.contact.db;

import static org.junit.Assert.assertEquals;

import com.garmelio.imsdk.contact.db.greendao.ContactEntityDao;
import com.garmelio.imsdk.contact.db.greendao.DaoMaster;
import com.garmelio.imsdk.contact.db.greendao.DaoSession;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.db.greendao.GreenDaoContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact store as ContactDaoManager opens and fills it (per-user contact.db, pinyin keys). */
@RunWith(RobolectricTestRunner.class)
public class ContactStoreTest {

    @Test
    public void contactsAreStoredWithTheirPinyinKeys() {
        UpgradeContactHelper helper = new UpgradeContactHelper(
                new GreenDaoContext(RuntimeEnvironment.getApplication(), "u1"), "contact.db", "u1", null);
        // The session works on the encrypted writable database opened with key "k1".
        DaoSession session = new DaoMaster(helper.getEncryptedWritableDb("k1")).newSession();

        ContactEntity zhang = new ContactEntity();
        zhang.setFriendUserUID("f1");
        zhang.setNickname("张三");
        // generatePy computes the keys from the names already set, so it has to run after the
        // setters and before insertOrReplace.
        zhang.generatePy();
        session.insertOrReplace(zhang);
        ContactEntity li = new ContactEntity();
        li.setFriendUserUID("f2");
        li.setNickname("bob");
        // With remarks set, the expected keys come from "李四" (LISI, initial L), not from the
        // nickname "bob".
        li.setRemarks("李四");
        li.generatePy();
        session.insertOrReplace(li);
        // Clearing the identity scope makes the queries below read rows back from the database
        // instead of returning the cached objects.
        session.clear();

        // Only the first contact has initial Z, from ZHANGSAN.
        List<ContactEntity> z = session.getContactEntityDao().queryBuilder()
                .where(ContactEntityDao.Properties.Word.eq("Z")).list();
        assertEquals(1, z.size());
        assertEquals("f1", z.get(0).getFriendUserUID());
        assertEquals("ZHANGSAN", z.get(0).getPinyin());
        assertEquals("ZS", z.get(0).getJianpin());
        ContactEntity l = session.getContactEntityDao().load("f2");
        assertEquals("L", l.getWord());
        assertEquals("LISI", l.getPinyin());
    }
}
