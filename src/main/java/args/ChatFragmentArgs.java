/*
 * Reads the chat's navigation arguments from a Bundle, where the contact is stored as a
 * Serializable under "contactModel", and refuses to build without it.
 */
package args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.main.model.ContactModel;

/** The chat's navigation arguments: the contact is required. */
public class ChatFragmentArgs {
    private final ContactModel contactModel;

    private ChatFragmentArgs(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    @NonNull
    public static ChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Gives the bundle this class's loader for unmarshalling its values.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        ContactModel contactModel = (ContactModel) bundle.getSerializable("contactModel");
        if (contactModel == null) {
            // A missing key and a stored null both end here, since getSerializable returns null
            // for either.
            throw new IllegalArgumentException("Required argument \"contactModel\" is missing or null.");
        }
        return new ChatFragmentArgs(contactModel);
    }

    @NonNull
    public ContactModel getContactModel() {
        return contactModel;
    }
}
