/*
 * Shows a scripted chat with the contact passed in the navigation arguments. onViewCreated reads
 * the contact, wires the list, input field and buttons, then loads the reply strings. Each send,
 * by the Enter key or the send button, appends the typed message and the next reply to one list
 * shared with the adapter. The header buttons go back, open a video call after AdGate's step, or
 * open a voice call directly, each through ChatFragmentDirections.
 */
package com.main.ui.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.main.R;
import com.main.model.ContactModel;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import models.ChatMessage;

import args.ChatFragmentArgs;

import adapters.ChatAdapter;

import interstitial.AdGate;

public class ChatFragment extends Fragment {

    /**
     * Holds the whole conversation. It is created in onViewCreated and passed to the adapter again
     * after each send.
     */
    private List<ChatMessage> messages;
    private ChatAdapter adapter;
    private RecyclerView messageList;
    /**
     * Filled once from 23 string resources. sendMessage reads it by index, so it must be loaded
     * before the first send.
     */
    private final ArrayList<String> autoReplies = new ArrayList<String>();
    /**
     * Index of the next reply to use. It stays in the range 0 to size minus 1.
     */
    private int replyIndex = 0;
    private EditText inputField;
    private LinearLayoutManager layoutManager;


    /**
     * Order matters: replies are shown in the order they are added here, from reply 1 to reply 23.
     */
    private void loadAutoReplies() {
        autoReplies.add(getString(R.string.chat_reply_1));
        autoReplies.add(getString(R.string.chat_reply_2));
        autoReplies.add(getString(R.string.chat_reply_3));
        autoReplies.add(getString(R.string.chat_reply_4));
        autoReplies.add(getString(R.string.chat_reply_5));
        autoReplies.add(getString(R.string.chat_reply_6));
        autoReplies.add(getString(R.string.chat_reply_7));
        autoReplies.add(getString(R.string.chat_reply_8));
        autoReplies.add(getString(R.string.chat_reply_9));
        autoReplies.add(getString(R.string.chat_reply_10));
        autoReplies.add(getString(R.string.chat_reply_11));
        autoReplies.add(getString(R.string.chat_reply_12));
        autoReplies.add(getString(R.string.chat_reply_13));
        autoReplies.add(getString(R.string.chat_reply_14));
        autoReplies.add(getString(R.string.chat_reply_15));
        autoReplies.add(getString(R.string.chat_reply_16));
        autoReplies.add(getString(R.string.chat_reply_17));
        autoReplies.add(getString(R.string.chat_reply_18));
        autoReplies.add(getString(R.string.chat_reply_19));
        autoReplies.add(getString(R.string.chat_reply_20));
        autoReplies.add(getString(R.string.chat_reply_21));
        autoReplies.add(getString(R.string.chat_reply_22));
        autoReplies.add(getString(R.string.chat_reply_23));
    }

    /**
     * Only the key-down of Enter sends. Returning true consumes that event, while the key-up and
     * any other key return false and go on to the field's default handling.
     */
    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            return sendMessage();
        }
        return false;
    }

    private void onSendClick(View v) {
        sendMessage();
    }

    private static void navigateBack(View v) {
        Navigation.findNavController(v).navigateUp();
    }

    private static void navigateToVideoCall(View v, ContactModel contactModel) {
        Navigation.findNavController(v).navigate(ChatFragmentDirections.actionToVideoCall(contactModel));
    }

    /**
     * The navigation runs inside the callback, so the video call screen opens only after AdGate
     * hands control back.
     */
    private static void showAdThenVideoCall(ContactModel contactModel, View v) {
        AdGate.showThen(v.getContext(), () -> navigateToVideoCall(v, contactModel));
    }

    /**
     * Unlike the video call, this path opens the voice call screen at once, with no ad step.
     */
    private static void navigateToVoiceCall(ContactModel contactModel, View v) {
        Navigation.findNavController(v).navigate(ChatFragmentDirections.actionToVoiceCall(contactModel));
    }

    /**
     * Adds the user's message (true) and then a reply (false), clears the input field and
     * refreshes the list. Whatever text is in the field is sent, including an empty string. It
     * always returns true, which is what onInputKey passes back to mark the key as handled.
     */
    private boolean sendMessage() {

        messages.add(new ChatMessage(true, inputField.getText().toString()));
        inputField.setText("");
        // Replies cycle through the list and start over after the last one
        String autoReply = autoReplies.get(replyIndex);
        // Example with 23 replies: index 21 moves to 22, and index 22 resets to 0. So the 24th
        // send shows reply 1 again.
        if (replyIndex < autoReplies.size() - 1) {
            replyIndex++;
        } else replyIndex = 0;
        messages.add(new ChatMessage(false, autoReply));
        // The same list instance is handed over each time, and the adapter gets both new entries
        // at once.
        adapter.setMessages(messages);

        // Scrolls toward the end of the list so the new reply comes into view.
        messageList.smoothScrollToPosition(layoutManager.getItemCount());
        return true;
    }

    @Override
    public View onCreateView(
                             LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.chat_fragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        FirebaseAnalytics.getInstance(view.getContext()).logEvent("diana_chat_page_started",null);
        ImageView sendButton = view.findViewById(R.id.sendButton);
        messageList = view.findViewById(R.id.messageList);
        ImageView backButton = view.findViewById(R.id.backButton);
        ImageView videocall = view.findViewById(R.id.videoCallButton);
        ImageView voicecall = view.findViewById(R.id.voiceCallButton);
        TextView contactName = view.findViewById(R.id.contactName);
        CircleImageView contactImage = view.findViewById(R.id.contactImage);
        inputField = view.findViewById(R.id.inputField);

        // Safe Args parses the fragment arguments. The contact it returns drives the header and
        // the adapter's avatar.
        ChatFragmentArgs args = ChatFragmentArgs.fromBundle(getArguments());
        ContactModel contactModel=args.getContactModel();
        contactName.setText(contactModel.getName());
        contactImage.setImageResource(contactModel.getCallImage());

        messages = new ArrayList<>();
        // The adapter receives the contact's call image, which is the same picture shown in the
        // header.
        adapter = new ChatAdapter(contactModel.getCallImage());
        layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // field.
        layoutManager.setStackFromEnd(true);

        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        inputField.setOnKeyListener((v, keyCode, event) -> onInputKey(v, keyCode, event));

        sendButton.setOnClickListener(v -> onSendClick(v));
        backButton.setOnClickListener(v -> navigateBack(v));
        videocall.setOnClickListener(v -> showAdThenVideoCall(contactModel, v));
        voicecall.setOnClickListener(v -> navigateToVoiceCall(contactModel, v));

        // Runs last, after the listeners are set. A send can only happen after this method
        // returns, so the list is full by then.
        loadAutoReplies();
    }
}
