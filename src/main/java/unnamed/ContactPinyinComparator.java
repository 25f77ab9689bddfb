/*
 * Compares contacts, groups and friend rows through a two-part key built by keys(): an index
 * letter, with "#" when missing, and a pinyin string, so mixed lists sort together.
 */
package unnamed;

import com.garmelio.imsdk.contact.adapter.ContactSubsetAdapter;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;

import java.util.Comparator;

/**
 * A–Z order of contacts, groups and friend rows by their index letter, then their pinyin; "#"
 * (names that start with no letter) comes last.
 */
public class ContactPinyinComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        String[] k1 = keys(o1);
        String[] k2 = keys(o2);
        boolean other1 = "#".equals(k1[0]);
        boolean other2 = "#".equals(k2[0]);
        // For example, "#" against "A" returns 1, so "#" entries sort after every letter. Two "B"
        // keys fall through to pinyin, where "ba" sorts before "bai"; both comparisons are
        // case-sensitive.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int byWord = k1[0].compareTo(k2[0]);
        return byWord != 0 ? byWord : k1[1].compareTo(k2[1]);
    }

    /**
     * A FriendNode is first unwrapped to its contact. Any other type gets "#" and an empty pinyin,
     * so it sorts among the "#" entries.
     */
    private static String[] keys(Object o) {
        String word = null;
        String pinyin = null;
        if (o instanceof ContactSubsetAdapter.FriendNode) {
            o = ((ContactSubsetAdapter.FriendNode) o).getContact();
        }
        if (o instanceof ContactEntity) {
            word = ((ContactEntity) o).getWord();
            pinyin = ((ContactEntity) o).getPinyin();
        } else if (o instanceof GroupEntity) {
            word = ((GroupEntity) o).getWord();
            pinyin = ((GroupEntity) o).getPinyin();
        }
        return new String[]{word == null || word.isEmpty() ? "#" : word, pinyin == null ? "" : pinyin};
    }
}
