/*
 * Inflates activity_second and holds its four views, each found once by id, so callers reach them
 * as fields. The private constructor leaves inflate as the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.R;

/** The views of activity_second, looked up once. */
public final class ActivitySecondBinding {
    private final View root;
    public final ProgressBar loadingView;
    public final LinearLayout layoutNative;
    public final Button nextButton;
    public final TextView messageText;

    private ActivitySecondBinding(View root) {
        this.root = root;
        // findViewById returns null for an id absent from the layout, so a missing view leaves its
        // field null.
        loadingView = root.findViewById(R.id.loadingView);
        layoutNative = root.findViewById(R.id.layoutNative);
        nextButton = root.findViewById(R.id.nextButton);
        messageText = root.findViewById(R.id.messageText);
    }

    public static ActivitySecondBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached for the caller to place.
        return new ActivitySecondBinding(inflater.inflate(R.layout.activity_second, null, false));
    }

    public View getRoot() {
        return root;
    }
}
