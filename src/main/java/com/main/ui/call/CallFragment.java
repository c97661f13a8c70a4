/*
 * Fills the shared contact_screen layout for a call destination. The contact comes from the
 * "contactModel" argument, and the call-type text is the current destination's label, so one class
 * serves each destination that uses it.
 */
package com.main.ui.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.main.R;
import com.main.model.ContactModel;

/** The video-call and the voice-call screen: the contact, and the destination's label. */
public class CallFragment extends Fragment {
    public CallFragment() {
        super(R.layout.contact_screen);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no bundle was passed; a missing key leaves contact null.
        ContactModel contact = (ContactModel) requireArguments().getSerializable("contactModel");
        ((TextView) view.findViewById(R.id.contactName)).setText(contact.getName());
        ((ImageView) view.findViewById(R.id.contactImage)).setImageResource(contact.getCallImage());
        ((TextView) view.findViewById(R.id.callType)).setText(NavHostFragment.findNavController(this).getCurrentDestination().getLabel());
        // The layout is shared with the home screen, so its chat button is hidden here.
        view.findViewById(R.id.openChatButton).setVisibility(View.GONE);
    }
}
