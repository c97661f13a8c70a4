/*
 * Builds the contact from resources and shows its name and image in contact_screen. It then wires
 * the open-chat button to navigate to the chat, passing that contact as the argument.
 */
package com.main.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.main.R;
import com.main.model.ContactModel;

/** The first screen: the contact, and a button that opens the chat with it. */
public class HomeFragment extends Fragment {
    public HomeFragment() {
        super(R.layout.contact_screen);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Made again each time the view is created; nothing else keeps it.
        ContactModel contact = new ContactModel(getString(R.string.contact_name), R.drawable.contact_image);
        ((TextView) view.findViewById(R.id.contactName)).setText(contact.getName());
        ((ImageView) view.findViewById(R.id.contactImage)).setImageResource(contact.getCallImage());
        Bundle args = new Bundle();
        // Stored under "contactModel", the key ChatFragmentArgs.fromBundle requires.
        args.putSerializable("contactModel", contact);
        // The bundle is built once and captured, so every click passes the same contact.
        view.findViewById(R.id.openChatButton).setOnClickListener(
                v -> Navigation.findNavController(v).navigate(R.id.actionHomeToChat, args));
    }
}
