package shared;

import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.R;

/** The layouts that the screens outside the app package inflate. */
public final class Layouts {
    public static final int activitySecond = R.layout.activity_second;
    public static final int chatFragment = R.layout.chat_fragment;
}
