/*
 * Feeds a RecyclerView from a list of ChatMessage. Each row is inflated from chat_item, and on
 * bind its text, colour, image visibility and gravity are all chosen from the message's sender.
 * One contact image, fixed at construction, is used for every row.
 */
package adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.R;

import java.util.ArrayList;
import java.util.List;

import models.ChatMessage;

/**
 * Shows the chat: the user's messages on the right in blue, the contact's replies on the left in
 * grey, beside the contact's image.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * Drawable resource id set on every row; only its visibility differs between senders.
     */
    private final int callImage;
    /**
     * Starts empty, so getItemCount returns 0 until setMessages is first called.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    public ChatAdapter(int callImage) {
        this.callImage = callImage;
    }

    public void setMessages(List<ChatMessage> messages) {
        // The caller's list is kept by reference, not copied.
        this.messages = messages;
        // Every row is rebound, because the adapter cannot tell which items changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.text.setText(message.getText());
        // Full ARGB ints with alpha FF. The colour is set on every bind because a recycled row
        // keeps the colour of its last message.
        holder.text.setBackgroundColor(message.isFromUser() ? 0xFF1565C0 : 0xFF616161);
        holder.image.setImageResource(callImage);
        // GONE rather than INVISIBLE frees the image's space for user rows, and both cases are set
        // so a reused row loses the other sender's state.
        holder.image.setVisibility(message.isFromUser() ? View.GONE : View.VISIBLE);
        ((LinearLayout) holder.itemView).setGravity((message.isFromUser() ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Finds the two views once per inflated row, so binds don't search the tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.chatItemImage);
            text = itemView.findViewById(R.id.chatItemText);
        }
    }
}
