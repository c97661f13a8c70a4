package models;

/** One line of the chat: sent by the user, or a reply from the contact. */
public class ChatMessage {
    private final boolean fromUser;
    private final String text;

    public ChatMessage(boolean fromUser, String text) {
        this.fromUser = fromUser;
        this.text = text;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public String getText() {
        return text;
    }
}
