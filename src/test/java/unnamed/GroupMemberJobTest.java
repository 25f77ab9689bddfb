/*
 * Saves two members of g1 through MessageManager and searches them with queryAllMessages, whose
 * listener receives the matching members. It then changes one nickname with updateGroupMember and
 * sets times with updateMemberTime. Each change is read back with findGroupMember.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.garmelio.imsdk.netty.model.GroupMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's members saved to the local member table, searched the way the member screens search
 * them, renamed, and given their join/leave times.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberJobTest {

    @Test
    public void membersAreSavedSearchedAndUpdated() throws Exception {
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        ImSdk.getSdkConfig().setLoginId("me");
        MessageManager.getInstance().saveGroupMember("g1", member("u1", "Alice"));
        MessageManager.getInstance().saveGroupMember("g1", member("u2", "Bob"));

        List<GroupMember> found = new ArrayList<>();
        // "Ali" matches Alice's nickname and not Bob's, so exactly one member, u1, is expected.
        ImSdk.getInstance().queryAllMessages("g1", "Ali", true, true, true, new GroupMembersListener() {
            @Override
            public void onResult(List<GroupMember> members) {
                found.addAll(members);
            }
        });
        assertTrue(ImSdkUser.await(() -> !found.isEmpty(), 10));
        assertEquals(1, found.size());
        assertEquals("u1", found.get(0).getUserUid());

        // u2 is looked up by uid after the update and must carry the new nickname.
        ImSdk.getInstance().updateGroupMember("g1", member("u2", "Bobby"), false);
        assertEquals("Bobby", ImSdk.getInstance().findGroupMember("g1", "u2").getUserNickname());

        // Unlike saveGroupMember, this call takes the user before the group; 111 comes back as
        // getActivityScore and 222 as getDailyScore.
        MessageManager.getInstance().updateMemberTime("u1", "g1", 111L, 222L);
        GroupMember alice = ImSdk.getInstance().findGroupMember("g1", "u1");
        assertEquals(111L, alice.getActivityScore());
        assertEquals(222L, alice.getDailyScore());
    }

    /**
     * Every member gets role 0; only uid and nickname differ between them.
     */
    private static GroupMember member(String uid, String nickname) {
        GroupMember member = new GroupMember();
        member.setUserUid(uid);
        member.setUserNickname(nickname);
        member.setRole(0);
        return member;
    }
}
