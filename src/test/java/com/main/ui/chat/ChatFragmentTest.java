/*
 * Starts MainActivity and taps open-chat from the home destination before each test. It then
 * checks the chat through its views and the nav host's controller: the contact shown, messages and
 * replies, the enter key, back, the two call screens with their arguments, and equality of the
 * generated directions. click idles the main looper after each tap, so navigation and posted work
 * finish before asserts.
 */
package com.main.ui.chat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.model.ContactModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private MainActivity activity;
    private NavHostFragment host;

    @Before
    public void openChatFromMainScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        // Confirms the graph starts at home, so the chat is reached by the same tap a user makes.
        assertEquals(R.id.homeFragment, destination());
        click(R.id.openChatButton);
    }

    @Test
    public void chatShowsContactAndLogsItsPage() {
        assertEquals(R.id.chatFragment, destination());
        assertEquals(activity.getString(R.string.contact_name), this.<TextView>view(R.id.contactName).getText().toString());
        assertNotNull(this.<ImageView>view(R.id.contactImage).getDrawable());
        // The chat's page event is expected among the messages logged under the analytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("diana_chat_page_started")));
    }

    @Test
    public void sendingAddsTextThenRepliesInTurnWrappingAfterTheLast() {
        EditText input = view(R.id.inputField);
        input.setText("hello");
        // 24 sends: the first carries "hello" and clears the field, so later sends add empty
        // messages. Each send adds the user message and one reply, giving 48 items.
        for (int sent = 0; sent < 24; sent++) {
            click(R.id.sendButton);
        }
        assertEquals("", input.getText().toString());
        assertEquals(48, list().getAdapter().getItemCount());
        assertEquals("hello", message(0, true));
        assertEquals(activity.getString(R.string.chat_reply_1), message(1, false));
        // An empty field still sends an empty user message.
        assertEquals("", message(2, true));
        assertEquals(activity.getString(R.string.chat_reply_2), message(3, false));
        // Replies run 1 to 23, then wrap. Send s puts its reply at index 2s+1, using reply s mod
        // 23 + 1, so index 45 (s=22) gets 23 and index 47 (s=23) gets 1.
        assertEquals(activity.getString(R.string.chat_reply_23), message(45, false));
        assertEquals(activity.getString(R.string.chat_reply_1), message(47, false));
        // The list is expected scrolled to its last item.
        assertEquals(47, ((LinearLayoutManager) list().getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void enterKeyDownSendsAndOtherKeysReachTheField() {
        EditText input = view(R.id.inputField);
        // Enter key-up is not consumed and sends nothing.
        assertFalse(input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        // Key-down of another key reaches the field as typed text and sends nothing.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("a", input.getText().toString());
        assertEquals(0, list().getAdapter().getItemCount());
        // Only Enter key-down is consumed, and it sends the typed text.
        assertTrue(input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals("a", message(0, true));
    }

    @Test
    public void backGoesUpToTheMainScreen() {
        click(R.id.backButton);
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void videoCallOpensWithContactAndDefaultFlags() {
        assertCallScreen(R.id.videoCallButton, R.id.videoCallFragment, R.string.video_call);
    }

    @Test
    public void voiceCallOpensWithContactAndDefaultFlags() {
        assertCallScreen(R.id.voiceCallButton, R.id.voiceCallFragment, R.string.voice_call);
    }

    @Test
    public void directionsRejectNullContactAndCompareByActionAndArguments() {
        // A null contact is rejected when the action is built, before any navigation.
        assertThrows(IllegalArgumentException.class, () -> ChatFragmentDirections.actionToVideoCall(null));
        assertThrows(IllegalArgumentException.class, () -> ChatFragmentDirections.actionToVoiceCall(null));
        ContactModel contact = new ContactModel("A", 1);
        assertEquals(ChatFragmentDirections.actionToVoiceCall(contact), ChatFragmentDirections.actionToVoiceCall(contact));
        assertEquals(ChatFragmentDirections.actionToVideoCall(contact).hashCode(), ChatFragmentDirections.actionToVideoCall(contact).hashCode());
        // ContactModel does not override equals, so a new instance with the same name and image
        // makes the actions unequal.
        assertNotEquals(ChatFragmentDirections.actionToVideoCall(contact), ChatFragmentDirections.actionToVideoCall(new ContactModel("A", 1)));
        // Video and voice actions with the same contact are expected to hash differently, as their
        // action ids differ.
        assertNotEquals(ChatFragmentDirections.actionToVideoCall(contact).hashCode(), ChatFragmentDirections.actionToVoiceCall(contact).hashCode());
    }

    private void assertCallScreen(int button, int destination, int label) {
        click(button);
        assertEquals(destination, destination());
        Fragment call = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Bundle args = call.requireArguments();
        assertEquals(activity.getString(R.string.contact_name), ((ContactModel) args.getSerializable("contactModel")).getName());
        // Each default is the opposite of the expected value, so the check also fails if a flag is
        // absent from the bundle.
        assertFalse(args.getBoolean("showToolbar", true) || args.getBoolean("showNative", true));
        assertTrue(args.getBoolean("showBanner", false));
        // callType is filled by CallFragment from the current destination's label.
        assertEquals(activity.getString(label), ((TextView) call.requireView().findViewById(R.id.callType)).getText().toString());
    }

    /** Binds item i through the adapter, checks who sent it, and gives its text. */
    private String message(int i, boolean fromUser) {
        RecyclerView.Adapter adapter = list().getAdapter();
        // A fresh holder outside the list's layout, so any index can be bound even when it is off
        // screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), 0);
        adapter.bindViewHolder(holder, i);
        // GONE marks a user message and VISIBLE a reply, as ChatAdapter sets the image.
        assertEquals(fromUser ? View.GONE : View.VISIBLE, holder.itemView.findViewById(R.id.chatItemImage).getVisibility());
        return ((TextView) holder.itemView.findViewById(R.id.chatItemText)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        // Lets click handlers' posted work and navigation finish before the next step.
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list() {
        return view(R.id.messageList);
    }

    private <T extends View> T view(int id) {
        // Searches the host's view tree, so it finds views of whichever destination is shown now.
        return host.requireView().findViewById(id);
    }

    private int destination() {
        return host.getNavController().getCurrentDestination().getId();
    }
}
