package shared;

import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.R;

/** String ids used outside the app package. */
public final class Strings {
    public static final int secondStepText = R.string.second_step_text;
    public static final int chatReply1 = R.string.chat_reply_1;
    public static final int chatReply2 = R.string.chat_reply_2;
    public static final int chatReply3 = R.string.chat_reply_3;
    public static final int chatReply4 = R.string.chat_reply_4;
    public static final int chatReply5 = R.string.chat_reply_5;
    public static final int chatReply6 = R.string.chat_reply_6;
    public static final int chatReply7 = R.string.chat_reply_7;
    public static final int chatReply8 = R.string.chat_reply_8;
    public static final int chatReply9 = R.string.chat_reply_9;
    public static final int chatReply10 = R.string.chat_reply_10;
    public static final int chatReply11 = R.string.chat_reply_11;
    public static final int chatReply12 = R.string.chat_reply_12;
    public static final int chatReply13 = R.string.chat_reply_13;
    public static final int chatReply14 = R.string.chat_reply_14;
    public static final int chatReply15 = R.string.chat_reply_15;
    public static final int chatReply16 = R.string.chat_reply_16;
    public static final int chatReply17 = R.string.chat_reply_17;
    public static final int chatReply18 = R.string.chat_reply_18;
    public static final int chatReply19 = R.string.chat_reply_19;
    public static final int chatReply20 = R.string.chat_reply_20;
    public static final int chatReply21 = R.string.chat_reply_21;
    public static final int chatReply22 = R.string.chat_reply_22;
    public static final int chatReply23 = R.string.chat_reply_23;
}
