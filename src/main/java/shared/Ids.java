package shared;

import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.R;

/** View and navigation action ids used outside the app package. */
public final class Ids {
    public static final int sendButton = R.id.sendButton;
    public static final int messageList = R.id.messageList;
    public static final int backButton = R.id.backButton;
    public static final int videoCallButton = R.id.videoCallButton;
    public static final int voiceCallButton = R.id.voiceCallButton;
    public static final int contactName = R.id.contactName;
    public static final int contactImage = R.id.contactImage;
    public static final int inputField = R.id.inputField;
    public static final int actionChatToVideoCall = R.id.actionChatToVideoCall;
    public static final int actionChatToVoiceCall = R.id.actionChatToVoiceCall;
}
